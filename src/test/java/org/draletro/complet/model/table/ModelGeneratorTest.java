/*
 * Checks that ModelGenerator turns a Model into Java source that rebuilds it. The variable name is
 * the camel-cased table name plus Vo, and each property becomes a put call, with strings quoted
 * and numbers bare. Child rows are built into childList before the addChild call.
 */
package org.draletro.complet.model.table;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class ModelGeneratorTest {

	@Test
	public void generatesConstructionCode() {
		Model order = Model.of("order_info").put("buyer", "ann", "amount", 12);
		order.addChild("order_detail", new ArrayList<Model>(Arrays.asList(Model.of("order_detail").put("sku", "x"))));
		String code = ModelGenerator.generate(order);
		assertTrue(code, code.startsWith("Model orderInfoVo = Model.of(\"order_info\");"));
		assertTrue(code, code.contains("orderInfoVo.put(\"buyer\", \"ann\");orderInfoVo.put(\"amount\", 12);"));
		assertTrue(code, code.contains("Model orderDetailVo = Model.of(\"order_detail\");orderDetailVo.put(\"sku\", \"x\");childList.add(orderDetailVo);"));
		assertTrue(code, code.contains("orderInfoVo.addChild(\"order_detail\",childList);"));
	}
}
