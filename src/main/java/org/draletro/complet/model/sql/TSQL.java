/*
 * Holds one statement with a list of parameter arrays, an optional rollback statement, a system
 * flag and a separate core statement text. toString renders every parameter array in turn.
 * parseCoreStmts collects the core texts of a list of statements.
 */
package org.draletro.complet.model.sql;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.List;

public class TSQL implements Cloneable, Serializable {
	private String sql;
	private TSQL rollbackSql;
	/**
	 * Created at construction so the array constructor can append to it. TSQL(String) leaves it
	 * empty.
	 */
	private List<Object[]> paraValues = Lists.newArrayList();
	private boolean isSystemSql;
	private String coreStmt;

	public TSQL(String sql) {
		setSql(sql);
	}

	/**
	 * The whole array becomes one entry of the list, not one entry per value.
	 */
	public TSQL(String sql, Object[] objects) {
		setSql(sql);
		paraValues.add(objects);
	}

	public static TSQL of(String sql) {
		return new TSQL(sql);
	}

	public static TSQL of(String sql, Object... objects) {
		return new TSQL(sql, objects);
	}

	public String getSql() {
		return sql;
	}

	public TSQL setSql(String sql) {
		this.sql = sql;
		return this;
	}

	public List<Object[]> getParaValues() {
		return paraValues;
	}

	public TSQL getRollbackSql() {
		return rollbackSql;
	}

	public TSQL setRollbackSql(TSQL rollbackSql) {
		this.rollbackSql = rollbackSql;
		return this;
	}

	public boolean isSystemSql() {
		return isSystemSql;
	}

	public void setIsSystemSql(boolean isSystemSql) {
		this.isSystemSql = isSystemSql;
	}

	@Override
	public String toString() {
		// Each parameter array ends with " || ", so two arrays give "sql:a,b, || c, || ". An empty
		// list yields just "sql:".
		StringBuffer result = new StringBuffer(getSql() + ":");
		for (Object[] singleSqlParaValues : paraValues) {
			for (int i = 0; i < singleSqlParaValues.length; i++) {
				result.append(singleSqlParaValues[i]).append(",");
			}
			result.append(" || ");
		}
		return result.toString();
	}

	public String getCoreStmt() {
		return coreStmt;
	}

	public void setCoreStmt(String coreStmt) {
		this.coreStmt = coreStmt;
	}

	public static String[] parseCoreStmts(List<TSQL> tsqls) {
		// The result index matches the list index. An entry whose core statement was never set
		// gives null at its slot.
		String[] sqls = new String[tsqls.size()];
		for (int i = 0; i < tsqls.size(); i++) {
			sqls[i] = tsqls.get(i).getCoreStmt();
		}
		return sqls;
	}
}
