/*
 * Parses an XML file at a filesystem path into a dom4j Document, and rethrows read or parse
 * failures unchecked with the path in the message.
 */
package org.draletro.utilx.ext;

import java.io.File;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.io.SAXReader;

public class XmlUtil {

	public static Document loadFromFile(String path) {
		try {
			return new SAXReader().read(new File(path));
		} catch (DocumentException e) {
			throw new RuntimeException("fail to load xml file " + path, e);
		}
	}
}
