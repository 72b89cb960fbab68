/*
 * Three-way comparison that tolerates nulls, for ordering values.
 */
package org.draletro.util.lang;

public class ObjectUtil {

	/**
	 * 比较两个值，isNullBigger为true时null排在非null之后
	 */
	@SuppressWarnings("unchecked")
	public static int compare(Object a, Object b, boolean isNullBigger) {
		if (a == null && b == null) {
			return 0;
		}
		if (a == null) {
			return isNullBigger ? 1 : -1;
		}
		if (b == null) {
			return isNullBigger ? -1 : 1;
		}
		// When both values are non-null, a must implement Comparable, or the cast throws
		// ClassCastException.
		return ((Comparable<Object>) a).compareTo(b);
	}
}
