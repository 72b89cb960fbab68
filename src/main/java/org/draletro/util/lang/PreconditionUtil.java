/*
 * Argument guards that fail fast with NullPointerException or IllegalArgumentException.
 */
package org.draletro.util.lang;

import java.util.Collection;

public class PreconditionUtil {

	public static void checkNotNull(Object reference) {
		if (reference == null) {
			throw new NullPointerException();
		}
	}

	/**
	 * 参数数组为空，或其中某个元素为null、空字符串、空集合或空数组时，抛出IllegalArgumentException
	 */
	public static void checkArgumentEmpty(Object... arguments) {
		if (arguments == null || arguments.length == 0) {
			throw new IllegalArgumentException("arguments are empty");
		}
		for (Object argument : arguments) {
			// Only these kinds count as empty, so a blank string such as " " passes, and an int[0]
			// is not an Object[], so it passes as well.
			if (argument == null || "".equals(argument) || (argument instanceof Collection && ((Collection) argument).isEmpty())
					|| (argument instanceof Object[] && ((Object[]) argument).length == 0)) {
				throw new IllegalArgumentException("argument is empty");
			}
		}
	}
}
