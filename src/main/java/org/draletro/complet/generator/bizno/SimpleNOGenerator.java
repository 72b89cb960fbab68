package org.draletro.complet.generator.bizno;

import java.util.HashMap;
import java.util.Map;

import org.draletro.util.lang.DateUtil;

public class SimpleNOGenerator implements IBizNoGenerator {
	private static Map<String, String> tableNameAndPrefixMapping = new HashMap<>();
	
	public String generate(String tableName, Map<String, Object> param) {
		String upperName = tableName.toUpperCase();
		// 前缀最多取表名前6位
		return new StringBuilder(upperName.substring(0, Math.min(6, upperName.length()))).append(DateUtil.getSysDateTime()).toString();
	}

}
