package org.draletro.complet.model.table;

import java.util.Iterator;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.Element;
import org.draletro.constant.GlobalConstant;
import org.draletro.utilx.ext.XmlUtil;

public class ModelTransformer {

	public static String toJson(Model... model) {
		throw GlobalConstant.Exceptions.TODO;
	}

	public static Model fromJson(String json) {
		throw GlobalConstant.Exceptions.TODO;
	}

	public static String toXml(Model... model) {
		throw GlobalConstant.Exceptions.TODO;
	}

	public static Model fromXmlFile(String xmlFile) {
		Document doc = XmlUtil.loadFromFile(xmlFile);
		return fromDocument(doc);
	}

	public static Model fromClasspathXmlFile(String xmlFile) {
		/** do not support yet */
		Document doc = XmlUtil.loadFromFile(xmlFile);
		return fromDocument(doc);
	}

	public static Model fromDocument(Document doc) {
		Element root = doc.getRootElement();
		return element2Model(root);
	}

	public static Model element2Model(Element e) {
		Model model = Model.of(e.getName());
		Iterator<Attribute> attributes = e.attributeIterator();
		while (attributes.hasNext()) {
			Attribute attribute = attributes.next();
			// Attribute names keep their case and values stay strings. Element text is not read.
			model.put(attribute.getName(), attribute.getValue());
		}
		Iterator<Element> children = e.elementIterator();
		while (children.hasNext()) {
			Element child = children.next();
			Model childModel = element2Model(child);
			// getChild creates the list on the first child with a given tag, so repeated tags
			// collect in document order.
			model.getChild(child.getName()).add(childModel);
		}
		return model;
	}

}
