/*
 * Gives models value equality over their property maps. A key holding null counts the same as a
 * missing key. hashCode sums the string forms of the non-null values.
 */
package org.draletro.complet.model.table;

import java.util.LinkedHashMap;
import java.util.Map;

import org.draletro.util.collection.MapUtil;

public class BaseModel extends AbstractModel {

	protected BaseModel() {
		// An insertion-ordered map, so toString and iteration follow the order properties were
		// added.
		this.properties = new LinkedHashMap<String, Object>();
	}

	protected BaseModel(Map<String, Object> map) {
		// The given map becomes the backing store itself, so changes through either reference are
		// shared.
		this.properties = map;
	}
	
	/**
	 * 1.valueA==null && valueB==null, return true;
	 * 2.valueA==null && valueB!=null, return false;
	 * 2.valueA!=null && valueB==null, return false;
	 * 3.valueA!=null && valueB!=null, if valueA.equals(valueB) return true;
	 * 
	 */
	public boolean equals(Object _other) {
		if (_other == null)
			return false;
		if (_other == this)
			return true;
		if (!(_other instanceof BaseModel))
			return false;
		BaseModel _cast = (BaseModel) _other;
		// First pass: every key here must match the other side. A null here only matches a null or
		// missing key there.
		for (String key : properties.keySet()) {
			Object thisValue = properties.get(key);
			if (thisValue == null && _cast.getProperties().get(key)!=null)
				return false;
			if (thisValue != null && (!thisValue.equals(_cast.getProperties().get(key))))
				return false;
		}
		// Second pass catches keys only the other side has. These break equality only when
		// non-null, so {a:1} equals {a:1, b:null}.
		for (String key : _cast.getProperties().keySet()) {
			if (!properties.containsKey(key) && _cast.getProperties().get(key) != null)
				return false;
		}
		return true;
	}

	public int hashCode() {
		// A sum over values, so the result does not depend on iteration order.
		int _hashCode = 0;
		for (String key : properties.keySet()) {
			String thisValue = MapUtil.getStr(properties, key);
			if (thisValue != null) {
				_hashCode += thisValue.hashCode();
			}
		}

		return _hashCode;
	}

	public String toString() {
		int index = 0;
		StringBuilder rt = new StringBuilder();
		// Starts with Object's default class-and-hash text, then one numbered "key=value" line per
		// property.
		rt.append(super.toString());
		for (String key : properties.keySet()) {
			String thisValue = MapUtil.getStr(properties, key);
			rt.append("\n").append(++index).append(": ");
			rt.append(key).append("=").append(thisValue);

		}
		rt.append("\n");
		return rt.toString();
	}
}
