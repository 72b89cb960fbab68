/*
 * Lets checked exceptions travel unchecked: runtime ones pass through unchanged, and others are
 * wrapped as the cause.
 */
package org.draletro.util.lang;

public class ExceptionUtil {

	public static RuntimeException transform(Exception e) {
		return e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
	}
}
