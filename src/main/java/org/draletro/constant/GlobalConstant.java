/*
 * Holds shared constants: one prebuilt exception for unimplemented methods and a raw alias of the
 * JDK's empty set.
 */
package org.draletro.constant;

import java.util.Set;

/**
 * 全局常量
 * 
 */
public class GlobalConstant {

	public static class Exceptions {
		/** 未实现的方法抛出此异常 */
		public static final RuntimeException TODO = new UnsupportedOperationException("TODO: not implemented yet");
	}

	public static class Collections {
		public static final Set EMPTY_SET = java.util.Collections.EMPTY_SET;
	}
}
