/*
 * Reads typed values out of a String-keyed map. Every numeric getter goes through getBigDecimal,
 * which turns the stored value into text with getStr and parses that text, so Numbers and numeric
 * strings are handled alike and a missing key yields null. The date-like getters return a stored
 * Date directly or convert it through its epoch milliseconds. Otherwise they parse the value's
 * text with the java.sql valueOf formats.
 */
package org.draletro.util.collection;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Map;

/**
 * 从Map中按类型取值：值不存在时返回null，数值可由Number或其字符串形式转换
 */
public class MapUtil {

	public static String getStr(Map<String, Object> map, String key) {
		Object value = map.get(key);
		return value == null ? null : value.toString();
	}

	public static Integer getInt(Map<String, Object> map, String key) {
		BigDecimal value = getBigDecimal(map, key);
		// intValue drops the fraction and keeps only the low 32 bits, so "12.9" gives 12 and a
		// value past the int range wraps; getLong truncates the same way.
		return value == null ? null : value.intValue();
	}

	public static Long getLong(Map<String, Object> map, String key) {
		BigDecimal value = getBigDecimal(map, key);
		return value == null ? null : value.longValue();
	}

	public static Double getDouble(Map<String, Object> map, String key) {
		BigDecimal value = getBigDecimal(map, key);
		return value == null ? null : value.doubleValue();
	}

	public static Float getFloat(Map<String, Object> map, String key) {
		BigDecimal value = getBigDecimal(map, key);
		return value == null ? null : value.floatValue();
	}

	public static BigInteger getBigInteger(Map<String, Object> map, String key) {
		BigDecimal value = getBigDecimal(map, key);
		return value == null ? null : value.toBigInteger();
	}

	public static BigDecimal getBigDecimal(Map<String, Object> map, String key) {
		String value = getStr(map, key);
		// A non-numeric value such as "abc" makes the BigDecimal constructor throw
		// NumberFormatException, so the numeric getters fail rather than return null.
		return value == null ? null : new BigDecimal(value);
	}

	public static boolean getBoolean(Map<String, Object> map, String key) {
		Object value = map.get(key);
		if (value == null) {
			return false;
		}
		// A non-Boolean value counts as true only when its text equals "true" ignoring case;
		// anything else gives false.
		return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
	}

	public static Date getDate(Map<String, Object> map, String key) {
		Object value = map.get(key);
		if (value == null) {
			return null;
		}
		return value instanceof Date ? (Date) value : java.sql.Date.valueOf(value.toString());
	}

	public static Time getTime(Map<String, Object> map, String key) {
		Object value = map.get(key);
		if (value == null) {
			return null;
		}
		return value instanceof Date ? new Time(((Date) value).getTime()) : Time.valueOf(value.toString());
	}

	public static Timestamp getTimestamp(Map<String, Object> map, String key) {
		Object value = map.get(key);
		if (value == null) {
			return null;
		}
		// Checked before the Date branch because Timestamp extends Date, and keeping the instance
		// preserves its nanoseconds.
		if (value instanceof Timestamp) {
			return (Timestamp) value;
		}
		return value instanceof Date ? new Timestamp(((Date) value).getTime()) : Timestamp.valueOf(value.toString());
	}
}
