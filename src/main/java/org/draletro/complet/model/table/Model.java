/*
 * Turns the property map into a map-like row with static factories, typed getters that delegate to
 * MapUtil, and mutators. put with a String key keeps the key's case and turns BigDecimal into its
 * string. put with an Object key and putAll lower-case keys instead. Models made by of() or
 * of(tableName) keep insertion order. The of(Map) variants use the caller's map directly.
 */
package org.draletro.complet.model.table;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.draletro.util.collection.MapUtil;
import org.draletro.util.lang.PreconditionUtil;
import org.draletro.util.lang.StringUtil;

/**
 * 
 * Note:可以存在同名属性，同名属性将拥有相同的属性名
 * 此模型支持一对多关系，主要用于支持父子表的增删改操作。
 * Must be methods: 
 * 	 public boolean equals(Object _other)
 *   public int hashCode()
 *   
 */
public class Model extends BaseModel {

	protected Model() {
	}

	/**
	 * No copy is made, so the model and the caller share one map.
	 */
	private Model(Map<String, Object> map) {
		super(map);
	}

	/**
	 * <p>
	 * Creates a new Model
	 * </p>
	 * 
	 */
	public static Model of() {
		return new Model();
	}

	/**
	 * <p>
	 * Creates a new Model
	 * </p>
	 * 
	 */
	public static Model of(String tableName) {
		Model model = Model.of();
		model.setTableName(tableName);
		return model;
	}

	/**
	 * <p>
	 * Creates the model passed in
	 * </p>
	 * 
	 */
	public static Model of(Map<String, Object> properties) {
		return new Model(properties);
	}

	/**
	 * <p>
	 * Creates the model passed in
	 * </p>
	 * 
	 */
	public static Model of(String tableName, Map<String, Object> properties) {
		Model model = Model.of(properties);
		model.setTableName(tableName);
		return model;
	}

	/****
	 * add a name/value pair into model
	 * 
	 * @param key
	 * @param value
	 * @return
	 */
	public Model put(String key, Object value) {
		// A BigDecimal is stored as its string, e.g. 1.50 becomes "1.50". get then returns a
		// String, and reading the number back is left to getBigDecimal.
		if (value instanceof BigDecimal) {
			value = value.toString();
		}
		properties.put(key, value);
		return this;
	}

	public Model put(String k1, Object v1, String k2, Object v2) {
		// Pairs are applied left to right, so a repeated key keeps the later value.
		return put(k1, v1).put(k2, v2);
	}

	public Model put(String k1, Object v1, String k2, Object v2, String k3, Object v3) {
		return put(k1, v1).put(k2, v2).put(k3, v3);
	}

	public String getString(String attr) {
		return getStr(attr);
	}

	/**
	 * 获取属性值
	 * 
	 * @param attr
	 *                属性名称
	 * @return 返回泛型<T>
	 */
	@SuppressWarnings("unchecked")
	public <T> T get(String attr) {
		// The cast is unchecked. A wrong type surfaces as ClassCastException where the caller
		// assigns the result.
		return (T) properties.get(attr);
	}

	/**
	 * 获取属性值（非空）
	 * 
	 * @param attr
	 *                属性名称
	 * @param defaultValue
	 *                替换默认值
	 * @return 返回泛型<T>
	 */
	@SuppressWarnings("unchecked")
	public <T> T get(String attr, Object defaultValue) {
		Object result = properties.get(attr);
		// The default is used for both a missing key and a stored null. It is not written into the
		// map.
		return (T) ((result != null) ? result : defaultValue);
	}

	public String getStr(String attr) {
		return MapUtil.getStr(properties, attr);
	}

	public Integer getInt(String attr) {
		return MapUtil.getInt(properties, attr);
	}

	public Long getLong(String attr) {
		return MapUtil.getLong(properties, attr);
	}

	public boolean getBoolean(String attr) {
		return MapUtil.getBoolean(properties, attr);
	}

	public BigInteger getBigInteger(String attr) {
		return MapUtil.getBigInteger(properties, attr);
	}

	public Date getDate(String attr) {
		return MapUtil.getDate(properties, attr);
	}

	public Time getTime(String attr) {
		return MapUtil.getTime(properties, attr);
	}

	public Timestamp getTimestamp(String attr) {
		return MapUtil.getTimestamp(properties, attr);
	}

	public Double getDouble(String attr) {
		return MapUtil.getDouble(properties, attr);
	}

	public Float getFloat(String attr) {
		return MapUtil.getFloat(properties, attr);
	}

	public BigDecimal getBigDecimal(String attr) {
		return MapUtil.getBigDecimal(properties, attr);
	}

	public boolean remove(String key) {
		// Returns false whether or not the key existed.
		properties.remove(key);
		return false;
	}

	public void clear() {
		properties.clear();
	}

	public boolean containsKey(String key) {
		return properties.containsKey(key);
	}

	public boolean containsValue(Object value) {
		return properties.containsValue(value);
	}

	public Set<Map.Entry<String, Object>> entrySet() {
		return properties.entrySet();
	}

	/**
	 * Chosen over put(String, Object) only when the key's static type is not String. The key is
	 * lower-cased, so put((Object) "Name", v) stores "name". BigDecimal values are not converted
	 * here.
	 */
	public Model put(Object key, Object value) {
		PreconditionUtil.checkNotNull(key);
		properties.put(key.toString().toLowerCase(), value);
		return this;
	}

	public boolean isEmpty() {
		return properties.isEmpty();
	}

	public Set<String> keySet() {
		return properties.keySet();
	}

	public Model putAll(Map<String, Object> m) {
		for (String s : m.keySet()) {
			// Keys differing only in case collapse into one, and the last one iterated wins.
			// Values are copied as-is, without the BigDecimal conversion.
			properties.put(s.toLowerCase(), m.get(s));
		}
		return this;
	}

	/**
	 * Returns this, unlike remove(String), and is picked when the argument's static type is not
	 * String.
	 */
	public Model remove(Object key) {
		properties.remove(key);
		return this;
	}

	public int size() {
		return properties.size();
	}

	public Collection<Object> values() {
		return properties.values();
	}

	public boolean isPropertyEmpty(String propertyName) {
		// Empty means null, Long 0, Integer 0, or a String that StringUtil.isEmpty accepts. Any
		// other type, e.g. Double 0.0, counts as not empty.
		Object value = get(propertyName);
		boolean isValueEmpty = value == null;
		if (!isValueEmpty) {
			if (value instanceof Long) {
				isValueEmpty = ((Long) value).longValue() == 0;
			} else if (value instanceof String) {
				isValueEmpty = StringUtil.isEmpty((String) value);
			} else if (value instanceof Integer) {
				isValueEmpty = ((Integer) value).intValue() == 0;
			}
		}
		return isValueEmpty;
	}

}
