package org.draletro.complet.generator.bizno;

import java.util.Map;

/**
 * 业务编号批量生成接口
 * 
 *
 */
public interface IBizNoGenerator {

	/**
	 * 根据表名生成业务编号
	 * 
	 * @param tableName
	 *            表名
	 * @param param
	 *            生成参数
	 * @return 业务编号
	 */
	String generate(String tableName, Map<String, Object> param);

}
