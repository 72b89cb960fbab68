/*
 * Single-row counterpart of Identities: one Long id with an optional table name and id column
 * name. The full constructor runs checkEmpty on the id and table name, while the id-only
 * constructor skips that check. There are two notions of equality: equals(Object) and hashCode
 * cover all three fields, whereas the equals(Identity) overload compares only the id value.
 */
package org.draletro.complet.model.id;

import java.io.Serializable;
import java.util.Objects;

import org.draletro.util.lang.PreconditionUtil;

/**
 * id
 * 
 *
 */
public class Identity implements Serializable, Cloneable {
	/** 表名 */
	private String tableName;

	/** ID号名称 */
	private String idName;

	/** ID值 */
	private Long idValue;

	/**
	 * Leaves tableName and idName null and does not run checkEmpty.
	 */
	public Identity(Long id) {
		setIdValue(id);
	}

	public Identity(String tableName, String idName, Long idValue) {
		setTableName(tableName);
		setIdName(idName);
		setIdValue(idValue);
		checkEmpty();
	}
	
	public static Identity of(Long id){
		 return new Identity(id); 
	}

	/**
	 * Long.parseLong throws NumberFormatException for null or non-numeric text such as "12a".
	 */
	public static Identity of(String id){
		return new Identity(Long.parseLong(id));
	}
	
	public static Identity of(String tableName, String idName, String idValue) {
		return new Identity(tableName, idName, Long.parseLong(idValue));
	}

	/**
	 * This goes through the three-argument constructor, so checkEmpty runs on tableName and
	 * idValue even though idName is null.
	 */
	public static Identity of(String tableName, Long idValue) {
		return new Identity(tableName, null, idValue);
	}

	public static Identity of(String tableName, String idValue) {
		return new Identity(tableName, null, Long.parseLong(idValue));
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getIdName() {
		return idName;
	}

	public void setIdName(String idName) {
		this.idName = idName;
	}

	/**
	 * @param idValue
	 *            the id to set
	 */
	public void setIdValue(Long idValue) {
		this.idValue = idValue;
	}

	/**
	 * @return the id
	 */
	public Long getIdValue() {
		return idValue;
	}

	/**
	 * Throws NullPointerException when idValue is null, whereas toString prints "null".
	 */
	public String getStringValue() {
		return this.idValue.toString();
	}

	/**
	 * Zero counts as empty as well as null, e.g. Identity.of(0L).isEmpty() returns true. The null
	 * test comes first, so unboxing never sees null.
	 */
	public boolean isEmpty() {
		if (this.idValue == null || this.idValue==0) {
			return true;
		}
		return false;
	}

	/**
	 * Java picks this overload over equals(Object) only when the argument's static type is
	 * Identity. It ignores table and id names: Identity.of("a", 1L) and Identity.of("b", 1L) match
	 * here but not in equals(Object).
	 */
	public boolean equals(Identity other) {
		if (other == null) {
			if (this.idValue == null) {
				return true;
			} else {
				return false;
			}
		}
		return Objects.equals(other.getIdValue(), this.idValue);
	}
	
	public void checkEmpty(){
		PreconditionUtil.checkNotNull(getIdValue());
		PreconditionUtil.checkNotNull(getTableName());
	}
	
	@Override
    public String toString(){
		return new StringBuilder(String.valueOf(tableName)).append(": ").append(idName).append(": ").append(idValue).toString();
	}

	/**
	 * Folds the same three fields that equals(Object) compares, using a multiplier of 31, with
	 * null fields contributing 0. Objects equal under equals(Object) therefore get the same hash.
	 */
	@Override
	public int hashCode() {
		int result = tableName != null ? tableName.hashCode() : 0;
		result = 31 * result + (idName != null ? idName.hashCode() : 0);
		result = 31 * result + (idValue != null ? idValue.hashCode() : 0);
		return result;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Because the comparison uses getClass, an instance of a subclass never equals a plain
		// Identity.
		if (o == null || getClass() != o.getClass()) return false;

		Identity identity = (Identity) o;

		if (tableName != null ? !tableName.equals(identity.tableName) : identity.tableName != null) return false;
		if (idName != null ? !idName.equals(identity.idName) : identity.idName != null) return false;
		return idValue != null ? idValue.equals(identity.idValue) : identity.idValue == null;
	}

	/**
	 * A varargs call with a single null argument also counts as empty:
	 * isIdentityArrayEmpty((Identity) null) returns true, as does passing (Identity[]) null.
	 */
	public static boolean isIdentityArrayEmpty(Identity... identities){
		if(identities == null || identities.length == 0 || (identities.length==1 && identities[0]==null)){
			return true;
		}
		return false;
	}
}
