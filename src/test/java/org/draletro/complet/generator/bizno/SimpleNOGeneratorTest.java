package org.draletro.complet.generator.bizno;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SimpleNOGeneratorTest {

	@Test
	public void prefixThenDateTime() {
		SimpleNOGenerator generator = new SimpleNOGenerator();
		String orderNo = generator.generate("order_info", null);
		assertTrue(orderNo, orderNo.matches("ORDER_\\d{14}"));
		String itemNo = generator.generate("item", null);
		assertTrue(itemNo, itemNo.matches("ITEM\\d{14}"));
	}
}
