/*
 * Formats epoch milliseconds as a 17-digit local-time stamp, year through millisecond, with no
 * separators.
 */
package org.draletro.util.lang;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

	/**
	 * @return 指定时间（毫秒），格式yyyyMMddHHmmssSSS
	 */
	public static String getDateTime(long millis) {
		return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date(millis));
	}
}
