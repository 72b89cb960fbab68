/*
 * Static helpers over lists of Models. They convert to and from maps and arrays, find rows by id
 * or property values, sort by one column through ObjectUtil.compare, deep clone by serialization,
 * shallow clone with optional children, collect a property's values, and intersect two lists on
 * chosen properties. Equality here uses only the named properties, unlike BaseModel.equals, which
 * uses all properties.
 */
package org.draletro.complet.model.table;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.draletro.constant.GlobalConstant;
import org.draletro.util.collection.ArrayUtil;
import org.draletro.util.lang.ExceptionUtil;
import org.draletro.util.lang.ObjectUtil;
import org.draletro.util.lang.PreconditionUtil;
import org.draletro.util.lang.StringUtil;

/****
 * Utility class for Model
 * 
 * 
 */
@SuppressWarnings( { "unused" })
public class ModelHelper {

	public static List<Model> transform(String tableName, List<Map<String, Object>> sourceList) {
		List<Model> list = new ArrayList<Model>();
		for (Map<String, Object> map : sourceList) {
			// Each map becomes its model's backing store, with no copy.
			list.add(Model.of(tableName, map));
		}
		return list;
	}

	public static List<Map<String, Object>> retransform(String tableName, List<Model> sourceList) {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (Model vo : sourceList) {
			// Returns the live property maps, so changes to them change the models.
			list.add(vo.getProperties());
		}
		return list;
	}

	public static Model findById(String idName, Long idValue, List<Model> all) {
		PreconditionUtil.checkNotNull(idName);
		PreconditionUtil.checkNotNull(idValue);
		for (Model vo : all) {
			// Long.equals matches only a Long equal to idValue. The first match is returned, and
			// null is returned when none matches.
			if (idValue.equals(vo.getLong(idName)))
				return vo;
		}
		return null;
	}

	/****
	 * Convert the List into Array
	 * 
	 * @param vos
	 * @return
	 */
	public static Model[] toArray(Collection<Model> vos) {
		// A null collection gives an empty array instead of an error.
		return vos == null ? new Model[0] : vos.toArray(new Model[vos.size()]);
	}

	/****
	 * Convert the array into List
	 * 
	 * @param vos
	 * @return
	 */
	public static List<Model> asList(Model[] vos) {
		return ArrayUtil.toList(vos);
	}

	/****
	 * 
	 * @param vos
	 * @param orderColumn
	 */
	public static void sort(List<Model> vos, final String orderColumn) {
		sort(vos, orderColumn, false, false);
	}

	/***
	 * If it is descending, set <code>isDesc</code> as true.
	 * 
	 * @param vos
	 * @param orderColumn
	 * @param isDesc
	 */
	public static void sort(List<Model> vos, final String orderColumn, final boolean isDesc) {
		sort(vos, orderColumn, isDesc, false);
	}

	public static void sort(List<Model> vos, final String orderColumn, final boolean isDesc, final boolean isNullBigger) {
		vos.sort(new Comparator<Model>() {
			public int compare(Model oA, Model oB) {
				Object valueA = oA.get(orderColumn);
				Object valueB = oB.get(orderColumn);
				// The negation is applied after ObjectUtil.compare, so descending order also
				// reverses where nulls land relative to isNullBigger.
				int result = ObjectUtil.compare(valueA, valueB, isNullBigger);
				result = isDesc ? -result : result;
				return result;
			}
		});
	}

	public static List<Model> findByProperties(List<Model> vos, Map<String, String> args) {
		List<Model> results = new ArrayList<Model>();
		Iterator<Model> it = vos.iterator();
		while (it.hasNext()) {
			Model vo = it.next();
			boolean flag = true;
			for (Map.Entry<String, String> entry : args.entrySet()) {
				// Values are compared as strings. A key missing from the model matches an expected
				// null, and an empty args map matches every model.
				if (!Objects.equals(vo.getString(entry.getKey()), args.get(entry.getKey()))) {
					flag = false;
					break;
				}
			}
			if (flag) {
				results.add(vo);
			}
		}
		return results;
	}

	// With isAll true, returns the first model matching every entry. With isAll false, returns the
	// first model matching any entry. With no match, returns a new empty Model rather than null.
	// For an empty args map, isAll true returns the first model and isAll false matches nothing.
	public static Model findByProperties(List<Model> vos, Map<String, String> args, boolean isAll) {
		Model result = Model.of();
		Iterator<Model> it = vos.iterator();
		while (it.hasNext()) {
			Model vo = it.next();
			boolean flag = isAll;
			for (Map.Entry<String, String> entry : args.entrySet()) {
				boolean matched = Objects.equals(vo.getString(entry.getKey()), args.get(entry.getKey()));
				// isAll: 有一项不符即不匹配；否则有一项相符即匹配
				if (matched != isAll) {
					flag = matched;
					break;
				}
			}
			if (flag) {
				result = vo;
				break;
			}
		}
		return result;
	}

	/****
	 * 克隆的对象，仅限于原型对象的，如果含有脚本语句对象不具备克隆功能
	 * 
	 * @param model
	 * @return
	 */
	public static Model cloneDeep(Model model) {
		try {
			ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
			// The model, its children, its identity and every property value must be serializable.
			// Any failure is rethrown through ExceptionUtil.transform.
			new ObjectOutputStream(byteOut).writeObject(model);

			ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
			ObjectInputStream in = new ObjectInputStream(byteIn);
			return (Model) in.readObject();
		} catch (Exception e) {
			throw ExceptionUtil.transform(e);
		}
	}

	public static Model cloneShallow(Model model, boolean isCloneChildren) throws CloneNotSupportedException {
		// The copy gets new maps, but property values and the identity are shared with the source.
		// The parent is not set. Because put(String, Object) is used, BigDecimal values arrive as
		// strings.
		Model vo = Model.of(model.getTableName());
		vo.setId(model.getId());
		vo.setState(model.getState());
		vo.setType(model.getType());
		/** getProperties */
		Set<Map.Entry<String, Object>> propertiesSet = model.getProperties().entrySet();
		for (Map.Entry<String, Object> entry : propertiesSet) {
			vo.put(entry.getKey(), entry.getValue());
		}
		/** getChildren */
		Map<String, List<Model>> children = model.getChildren();
		// With isCloneChildren false, the copy's children stay null. With it true, every level
		// below is copied recursively into new lists.
		if (isCloneChildren && children != null) {
			Set<Map.Entry<String, List<Model>>> entries = children.entrySet();
			for (Map.Entry<String, List<Model>> entry : entries) {
				String tableNameTmp = entry.getKey();
				List<Model> singleTableChildren = entry.getValue();
				List<Model> clonedSingleTableChildren = new ArrayList<Model>();
				for (Model voTmp : singleTableChildren) {
					Model voCloned = cloneShallow(voTmp, true);
					clonedSingleTableChildren.add(voCloned);
				}
				vo.addChild(tableNameTmp, clonedSingleTableChildren);
			}
		}
		return vo;
	}

	@SuppressWarnings("unchecked")
	public static <T> Collection<T> parseProperties(Collection<Model> models, String propertyName) {
		// A null collection fails the precondition. An empty one returns the shared GlobalConstant
		// empty set.
		PreconditionUtil.checkNotNull(models);
		if (models.size() == 0) {
			return GlobalConstant.Collections.EMPTY_SET;
		}
		// A HashSet, so duplicate values collapse, order is lost, and a null value appears at most
		// once.
		Collection<T> propCollections = new HashSet<T>();
		for (Model model : models) {
			T propertyValue = (T) model.get(propertyName);
			propCollections.add(propertyValue);
		}
		return propCollections;
	}

	/**
	 * 交集
	 * 
	 * @param leftModels
	 * @param rightModels
	 * @param propertyNames
	 * @return
	 */
	public static List<Model> interaction(List<Model> leftModels, List<Model> rightModels, String... propertyNames) {
		// Keeps each left model that has at least one right match, in left order. Right models
		// only serve as the match test, and duplicate left models are each kept.
		PreconditionUtil.checkArgumentEmpty(new Object[] { leftModels, rightModels, propertyNames });
		List<Model> crossed = new LinkedList<Model>();
		for (Model leftModel : leftModels) {
			for (Model rightModel : rightModels) {
				if (equals(leftModel, rightModel, propertyNames)) {
					crossed.add(leftModel);
					break;
				}
			}
		}
		return crossed;
	}

	public static boolean equals(Model object, Model _other, String... propertyNames) {
		if (_other == null)
			return false;
		if (_other == object)
			return true;
		// The identity and null shortcuts run before this check, so they succeed even with no
		// property names.
		PreconditionUtil.checkArgumentEmpty(propertyNames);

		final Map<String, Object> properties = object.getProperties();
		// Only names present as keys in object's map are checked. With object {id:1}, other {id:1,
		// code:"x"} and names id and code, the result is true.
		for (String key : properties.keySet()) {
			if (StringUtil.in(key, propertyNames)) {
				Object thisValue = properties.get(key);
				if (thisValue == null && _other.getProperties().get(key) != null)
					return false;
				if (thisValue != null && (!thisValue.equals(_other.getProperties().get(key))))
					return false;
			}
		}
		return true;
	}
}
