/*
 * Wraps a batch of Long ids with an optional table name and id column name, for operations on
 * several rows at once. Instances come only from the static of factories, which convert Long
 * varargs, string arrays, mixed collections or a single Identity into the Long array. The fields
 * stay mutable through setters. isEmpty, equals and checkEmpty inspect the array, while
 * getStringValue and toString join it with commas.
 */
package org.draletro.complet.model.id;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;

import org.draletro.util.lang.PreconditionUtil;
import org.draletro.util.lang.StringUtil;

public class Identities implements Serializable, Cloneable {
	
	/** 表名 */
	private String tableName;

	/** ID号名称 */
	private String idName;

	/** ID值 */
	private Long[] idValue;

	/** 私有构造器，请使用of()方法
	 * @param idValues*/
	private Identities(String tableName, String idName, Long[] idValues) {
		setTableName(tableName);
		setIdName(idName);
		setIdValue(idValues);
	}
	
	private Identities(Long[] idValues) {
		setIdValue(idValues);
	}
	
	public static Identities of(Long... idValues){
		return new Identities(idValues);
	}
	
	public static Identities of(String tableName, Long... idValues) {
		return new Identities(tableName, null, idValues);
	}
	
	public static Identities of(String tableName, String idName, Long... idValues) {
		return new Identities(tableName, idName, idValues);
	}

	/**
	 * An element that is neither Long nor String leaves a null slot at its position. A non-numeric
	 * string makes Long.valueOf throw NumberFormatException.
	 */
	public static Identities of(String tableName, Collection idValues) {
		Long[] idLongs = new Long[idValues.size()];
		int i = 0;
		for (Object idValue : idValues) {
			if (idValue instanceof Long) {
				idLongs[i] = (Long) idValue;
			}else if(idValue instanceof String){
				idLongs[i] = Long.valueOf((String) idValue);
			}
			i++;
		}
		return of(tableName, idLongs);
	}

	/**
	 * The single value becomes a one-element array, and the Identity's idName is not carried over.
	 */
	public static Identities of(Identity id) {
		return of(id.getTableName(), id.getIdValue());
	}

	/**
	 * Null or empty strings leave null entries instead of being dropped, so the array length
	 * always equals the input length.
	 */
	public static Identities of(String tableName, String[] idValues) {
		Long[] values = new Long[idValues.length];
		for (int i = 0; i < idValues.length; i++) {
			String idValue = idValues[i];
			if (StringUtil.isNotEmpty(idValue)) {
				values[i] = Long.parseLong(idValue);
			}
		}
		return new Identities(tableName, null, values);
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
	public void setIdValue(Long idValue[]) {
		this.idValue = idValue;
	}

	/**
	 * @return the id
	 */
	public Long[] getIdValue() {
		return idValue;
	}

	public String getStringValue() {
		return StringUtil.join(idValue, ',');
	}

	public boolean isEmpty() {
		if (this.idValue == null || this.idValue.length == 0) {
			return true;
		}
		return false;
	}

	/**
	 * This overloads Object.equals rather than overriding it, so hash-based collections do not use
	 * it. It compares only the id arrays element by element, ignoring table and id names. A null
	 * argument counts as equal when this array is null.
	 */
	public boolean equals(Identities other) {
		if (other == null) {
			if (this.idValue == null) {
				return true;
			} else {
				return false;
			}
		}
		return Arrays.equals(other.getIdValue(), this.idValue);
	}
	
	/**
	 * Unlike Identity.checkEmpty, this also passes idName to checkNotNull, and the factories
	 * without an idName argument leave it null.
	 */
	public void checkEmpty(){
		PreconditionUtil.checkNotNull(getIdName());
		PreconditionUtil.checkNotNull(getIdValue());
		PreconditionUtil.checkNotNull(getTableName());
	}
	
	@Override
    public String toString(){
		// String.valueOf guards the StringBuilder constructor against a null tableName. A null
		// idName is appended as "null".
		return new StringBuilder(String.valueOf(tableName)).append(": ").append(idName).append(": ").append(StringUtil.join(idValue, ',')).toString();
	}

}
