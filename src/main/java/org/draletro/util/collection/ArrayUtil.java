/*
 * Converts an array into a new, modifiable ArrayList, and a null array gives an empty list rather
 * than null.
 */
package org.draletro.util.collection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ArrayUtil {

	public static <T> List<T> toList(T[] array) {
		return array == null ? new ArrayList<T>() : new ArrayList<T>(Arrays.asList(array));
	}
}
