package org.draletro.util.lang;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

	/**
	 * @return 当前时间，格式yyyyMMddHHmmss
	 */
	public static String getSysDateTime() {
		return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
	}
}
