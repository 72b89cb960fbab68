/*
 * Wraps Thread.sleep so callers need no checked-exception handling, and an interrupt ends the
 * sleep early.
 */
package org.draletro.util.lang;

public class ThreadUtil {

	/**
	 * 休眠，被中断时恢复线程的中断标志后返回
	 */
	public static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
