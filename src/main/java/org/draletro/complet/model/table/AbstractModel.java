/*
 * A table row: table name, identity, property map, parent, named lists of child rows, and state
 * and type integers. The children map is created lazily by addChild. getChild registers an empty
 * list for an unknown name, so callers can add to the returned list and see it in getChildren. The
 * default child name is the table name plus "_detail".
 */
package org.draletro.complet.model.table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.draletro.complet.model.id.Identity;

public class AbstractModel implements Serializable,Cloneable {

	public static final String SUFFIX_DETAIL = "_detail";
	protected String tableName;
	protected Identity id;
	protected Map<String, Object> properties = new HashMap<String, Object>();
	protected Model parent;
	protected Map<String, List<Model>> children;
	protected int state;
	protected int type;

	public String getTableName() {
		return tableName;
	}

	public AbstractModel setTableName(String tableName) {
		this.tableName = tableName;
		return this;
	}

	public Model getParent() {
		return parent;
	}

	public AbstractModel setParent(Model parent) {
		this.parent = parent;
		return this;
	}

	public Map<String, Object> getProperties() {
		return properties;
	}

	/**
	 * Merges into the current map rather than replacing it. Existing keys not in the argument
	 * stay, and keys in both take the argument's value.
	 */
	public AbstractModel setProperties(Map<String, Object> properties) {
		this.properties.putAll(properties);
		return this;
	}

	/**
	 * Stored under the default name, e.g. table "user" gives "user_detail".
	 */
	public void addDefaultChild(List<Model> child) {
		addChild(generateDefaultName(), child);
	}

	public void addChild(String name, List<Model> child) {
		if (children == null) {
			children = new HashMap<String, List<Model>>();
		}
		// A second call with the same name replaces the earlier list.
		children.put(name, child);
	}

	/**
	 * The empty list is stored before being returned, so getChild("x").add(m) on a fresh model
	 * leaves m reachable under "x".
	 */
	public List<Model> getChild(String name) {
		final Map<String, List<Model>> children = getChildren();
		final ArrayList<Model> emptyList = new ArrayList<Model>();
		if (children == null || children.size() == 0) {
			addChild(name, emptyList);
			return emptyList;
		}
		final List<Model> child = this.children.get(name);
		if (child == null) {
			addChild(name, emptyList);
			return emptyList;
		} else {
			return child;
		}
	}

	public List<Model> fetchDefaultChild() {
		final String defaultName = generateDefaultName();
		return getChild(defaultName);
	}

	private String generateDefaultName() {
		// A null table name makes concat throw NullPointerException.
		final String defaultName = getTableName().concat(SUFFIX_DETAIL);
		return defaultName;
	}

	public Map<String, List<Model>> getChildren() {
		return children;
	}

	public void setChildren(Map<String, List<Model>> children) {
		this.children = children;
	}

	public Identity getId() {
		return id;
	}

	public void setId(Identity id) {
		this.id = id;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

}
