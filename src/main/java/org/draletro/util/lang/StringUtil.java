/*
 * Small string helpers for emptiness checks, joining, snake-to-camel conversion, quoting and
 * membership tests.
 */
package org.draletro.util.lang;

public class StringUtil {

	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	public static boolean isNotEmpty(String str) {
		return !isEmpty(str);
	}

	public static String join(Object[] array, char separator) {
		StringBuilder result = new StringBuilder();
		for (int i = 0; i < array.length; i++) {
			if (i > 0) {
				result.append(separator);
			}
			// StringBuilder.append writes a null element as "null".
			result.append(array[i]);
		}
		return result.toString();
	}

	/**
	 * order_detail -> orderDetail
	 */
	public static String underlineToCamel(String str) {
		StringBuilder result = new StringBuilder();
		boolean upper = false;
		// Each underscore is dropped and only marks the next character for upper-casing, so
		// "order__detail" also gives "orderDetail" and a trailing underscore vanishes.
		for (char c : str.toCharArray()) {
			if (c == '_') {
				upper = true;
			} else {
				result.append(upper ? Character.toUpperCase(c) : c);
				upper = false;
			}
		}
		return result.toString();
	}

	public static String quoteDouble(String str) {
		return "\"" + str + "\"";
	}

	public static boolean in(String str, String[] array) {
		for (String element : array) {
			// equals is called on each element, so a null element throws NullPointerException,
			// while a null str simply never matches.
			if (element.equals(str)) {
				return true;
			}
		}
		return false;
	}
}
