/*
 * Tests Model as a map of column values. Typed getters convert stored values, and keys are
 * lower-cased on Object-key puts and on putAll. Equality ignores insertion order and agrees with
 * hashCode, and isPropertyEmpty treats zero, empty strings and missing keys as empty.
 */
package org.draletro.complet.model.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.junit.Test;

public class ModelTest {

	@Test
	public void typedReadsConvertStoredValues() {
		// put takes alternating keys and values and returns the model, so calls can be chained.
		Model model = Model.of("orders").put("amount", new BigDecimal("12.50"), "id", "42", "created", "2026-12-11 08:30:00");
		assertEquals(new BigDecimal("12.50"), model.getBigDecimal("amount"));
		assertEquals(Long.valueOf(42), model.getLong("id"));
		assertNull(model.getInt("missing"));
		assertFalse(model.getBoolean("missing"));
		assertEquals(Timestamp.valueOf("2026-12-11 08:30:00"), model.getTimestamp("created"));
		// A Long stored by put reads back through getStr as its decimal text.
		assertEquals("7", model.put("qty", 7L).getStr("qty"));
	}

	@Test
	public void objectKeysAndPutAllAreLowerCased() {
		// The Object cast selects the put overload that lower-cases the key, so ORDER_ID is read
		// back as order_id.
		Model model = Model.of().put((Object) "ORDER_ID", 1L);
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("Amount", 3);
		model.putAll(map);
		assertEquals(Long.valueOf(1), model.getLong("order_id"));
		assertEquals(Integer.valueOf(3), model.getInt("amount"));
	}

	@Test
	public void equalsIsSymmetricAndMatchesHashCode() {
		Model fewer = Model.of("orders").put("id", "1");
		Model more = Model.of("orders").put("id", "1", "amount", "2");
		// A model with fewer properties must not equal one with more, in either direction, which
		// keeps equals symmetric.
		assertFalse(fewer.equals(more));
		assertFalse(more.equals(fewer));
		Model reordered = Model.of("orders").put("amount", "2", "id", "1");
		assertEquals(more, reordered);
		assertEquals(1, new HashSet<Model>(Arrays.asList(more, reordered)).size());
	}

	@Test
	public void propertyEmptyForZeroBlankAndNull() {
		Model model = Model.of().put("zero", 0L, "blank", "", "one", 1);
		assertTrue(model.isPropertyEmpty("zero"));
		assertTrue(model.isPropertyEmpty("blank"));
		assertTrue(model.isPropertyEmpty("missing"));
		// Only a non-zero, non-empty, present value counts as set.
		assertFalse(model.isPropertyEmpty("one"));
	}
}
