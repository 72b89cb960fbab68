/*
 * Holds a SQL fragment with its positional parameter values, plus optional order-by and group-by
 * text. Every setter returns the instance, so calls can be chained after of(...).
 */
package org.draletro.complet.model.sql;

/**
 * @code TCondition.of("select * from users where column=? and column1=?","value","value1");
 * 
 */
public class TCondition  {

	private String sql;
	private Object[] paraValues;
	private String orderBy;
	private String groupBy;

	public TCondition() {
	}

	/**
	 * With no trailing values, varargs passes an empty array, not null.
	 */
	public TCondition(String sql, Object... paraValues) {
		setSql(sql);
		setParaValues(paraValues);
	}

	public static TCondition of() {
		return new TCondition();
	}

	public static TCondition of(String sql, Object... paraValues) {
		return new TCondition(sql, paraValues);
	}

	public String getSql() {
		return sql;
	}

	public TCondition setSql(String sql) {
		this.sql = sql;
		return this;
	}

	public Object[] getParaValues() {
		return paraValues;
	}

	public TCondition setParaValues(Object[] paraValues) {
		this.paraValues = paraValues;
		return this;
	}

	public String getOrderBy() {
		return orderBy;
	}

	public TCondition setOrderBy(String orderBy) {
		this.orderBy = orderBy;
		return this;
	}

	public String getGroupBy() {
		return groupBy;
	}

	public TCondition setGroupBy(String groupBy) {
		this.groupBy = groupBy;
		return this;
	}

	@Override
	public String toString() {
		// A null sql prints as "null:". Each value is followed by a comma, and " || " closes the
		// text, e.g. "a=?:5, || ".
		StringBuffer result = new StringBuffer(getSql() + ":");
		if (paraValues != null) {
			for (int i = 0; i < paraValues.length; i++) {
				result.append(paraValues[i]).append(",");
			}
		}
		result.append(" || ");
		return result.toString();
	}
}
