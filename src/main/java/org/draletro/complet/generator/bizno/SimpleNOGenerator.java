/*
 * Builds a business number from the upper-cased table name, cut to at most six characters (e.g.
 * "customer" becomes "CUSTOM"), followed by DateUtil.getDateTime of a millisecond value. That
 * value comes from a static AtomicLong shared by all instances and threads, and param is ignored.
 */
package org.draletro.complet.generator.bizno;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.draletro.util.lang.DateUtil;

public class SimpleNOGenerator implements IBizNoGenerator {
	private static Map<String, String> tableNameAndPrefixMapping = new HashMap<>();
	/** 上次发号所用时间（毫秒）：同一毫秒内再次发号时顺延，保证编号不重复 */
	private static final AtomicLong lastMillis = new AtomicLong();
	
	public String generate(String tableName, Map<String, Object> param) {
		String upperName = tableName.toUpperCase();
		// If two calls land in the same millisecond 1000, the second gets 1001. Successive calls
		// therefore get strictly increasing millis even when the clock stalls or steps back.
		long millis = lastMillis.accumulateAndGet(System.currentTimeMillis(), (last, now) -> Math.max(last + 1, now));
		// 前缀最多取表名前6位
		return new StringBuilder(upperName.substring(0, Math.min(6, upperName.length()))).append(DateUtil.getDateTime(millis)).toString();
	}

}
