/*
 * Tests ModelTransformer.fromXmlFile, which maps an XML document onto a tree of Model rows.
 */
package org.draletro.complet.model.table;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ModelTransformerTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void fromXmlFileReadsAttributesAndNestedElements() throws Exception {
		File file = folder.newFile("order.xml");
		Files.write(file.toPath(), ("<orders id=\"7\" buyer=\"ann\">"
				+ "<order_detail sku=\"a\"><part no=\"1\"/></order_detail><order_detail sku=\"b\"/>"
				+ "</orders>").getBytes(StandardCharsets.UTF_8));
		// The root element name becomes the table name and its attributes become properties. Each
		// nested element becomes a child model grouped under its element name, recursively.
		Model order = ModelTransformer.fromXmlFile(file.getPath());
		assertEquals("orders", order.getTableName());
		assertEquals(Long.valueOf(7), order.getLong("id"));
		assertEquals("ann", order.getStr("buyer"));
		// Repeated order_detail elements keep their document order, and the nested part element
		// sits under the first one.
		assertEquals(2, order.getChild("order_detail").size());
		assertEquals("b", order.getChild("order_detail").get(1).getStr("sku"));
		assertEquals("1", order.getChild("order_detail").get(0).getChild("part").get(0).getStr("no"));
	}

	@Test(expected = RuntimeException.class)
	public void missingFileFails() {
		// A path to a file that does not exist must surface as an unchecked exception.
		ModelTransformer.fromXmlFile(new File(folder.getRoot(), "missing.xml").getPath());
	}
}
