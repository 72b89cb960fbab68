/*
 * Tests business-number generation: a prefix taken from the table name followed by 17 digits, with
 * distinct numbers from consecutive calls.
 */
package org.draletro.complet.generator.bizno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class SimpleNOGeneratorTest {

	@Test
	public void prefixThenDateTime() {
		SimpleNOGenerator generator = new SimpleNOGenerator();
		String orderNo = generator.generate("order_info", null);
		// "order_info" yields the prefix ORDER_ and "item" yields ITEM, each followed by exactly
		// 17 digits.
		assertTrue(orderNo, orderNo.matches("ORDER_\\d{17}"));
		String itemNo = generator.generate("item", null);
		assertTrue(itemNo, itemNo.matches("ITEM\\d{17}"));
	}

	@Test
	public void batchNumbersAreUnique() {
		SimpleNOGenerator generator = new SimpleNOGenerator();
		Set<String> numbers = new HashSet<String>();
		for (int i = 0; i < 100; i++) {
			numbers.add(generator.generate("order_info", null));
		}
		// All 100 numbers from back-to-back calls must differ.
		assertEquals(100, numbers.size());
	}
}
