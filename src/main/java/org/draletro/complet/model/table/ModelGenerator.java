/*
 * Builds Java source text that would recreate a model. It writes a declaration, one put call per
 * property, then for each child group a braced block that fills a childList by recursing into
 * every child model. All statements go onto one line with no line breaks. The text is also logged
 * at debug level.
 */
package org.draletro.complet.model.table;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.draletro.util.lang.StringUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * <p>
 * 一个简单的代码生成器，目前还没有生成相应的javax.annotation注释
 * <p>
 * 主要用于快速的生成一些简单的带有子表的表格Model的构造代码
 *
 */
public class ModelGenerator {

	private static Logger log = LoggerFactory.getLogger(ModelGenerator.class);

	public static String generate(AbstractModel sourceVo) {
		StringBuffer buffer = new StringBuffer();

		String tableName = sourceVo.getTableName();
		// The variable name is the camel form of the table name with "Vo" appended.
		final String voName = StringUtil.underlineToCamel(tableName) + "Vo";
		buffer.append("Model " + voName + " = Model.of(" + StringUtil.quoteDouble(tableName) + ");");
		/** getProperties */
		Set<Map.Entry<String, Object>> propertiesSet = sourceVo.getProperties().entrySet();
		for (Map.Entry<String, Object> entry : propertiesSet) {
			Object value = entry.getValue();
			Object literal;
			if (value instanceof String) {
				// Strings are quoted. Any other value is written through its string form, so the
				// output compiles only where that form is a valid Java literal.
				literal = StringUtil.quoteDouble((String) value);
			} else {
				literal = value;
			}
			buffer.append(voName + ".put(" + StringUtil.quoteDouble(entry.getKey()) + ", " + literal + ");");
		}
		/** getChildren */
		Map<String, List<Model>> children = sourceVo.getChildren();
		if (children != null) {
			Set<Map.Entry<String, List<Model>>> entries = children.entrySet();
			for (Map.Entry<String, List<Model>> entry : entries) {
				String childName = entry.getKey();
				List<Model> child = entry.getValue();
				// The braces scope childList, so several child groups can each declare one.
				buffer.append("{ ");
				buffer.append(" List<Model> childList = new ArrayList();");
				for (AbstractModel voTmp : child) {
					// Each child sits in its own braces, so the recursively generated declarations
					// can reuse the same variable name.
					buffer.append("{ ");
					String generated = generate(voTmp);
					buffer.append(generated);
					// The added variable is named from the group key. It refers to the declaration
					// the recursive call wrote only when the child's table name matches that key.
					buffer.append("childList.add(" + StringUtil.underlineToCamel(childName) + "Vo" + ");");
					buffer.append("} ");
				}
				buffer.append(voName + ".addChild(" + StringUtil.quoteDouble(childName) + ",childList);");
				buffer.append("} ");
			}
		}
		if (log.isDebugEnabled())
			log.debug(buffer.toString());
		return buffer.toString();
	}

}
