/*
 * Checked business exception whose four constructors only pass a message, a cause or both to
 * Exception. Callers must therefore declare it or catch it.
 */
package org.draletro.complet.exception;

/**
 * 带错误码的业务异常。
 * 
 *
 */
public class BizCheckedException extends Exception {
	public BizCheckedException() {
		super();
	}

	public BizCheckedException(String errorMessage) {
		super(errorMessage);
	}

	public BizCheckedException(Throwable t) {
		super(t);
	}

	public BizCheckedException(String errorMessage, Throwable t) {
		super(errorMessage, t);
	}

}
