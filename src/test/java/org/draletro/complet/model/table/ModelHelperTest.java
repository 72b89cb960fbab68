/*
 * Exercises ModelHelper's operations on lists of Model rows. They are sorting by a property,
 * lookup by id or by property values, intersecting two lists on named properties, deep and shallow
 * cloning, and collecting distinct property values. The order and ids helpers build rows and read
 * back their ids, so each expectation can be written as a list of ids.
 */
package org.draletro.complet.model.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.draletro.complet.model.id.Identity;
import org.junit.Test;

public class ModelHelperTest {

	private static Model order(Object id, Object amount) {
		return Model.of("orders").put("id", id, "amount", amount);
	}

	private static List<Object> ids(List<Model> models) {
		List<Object> ids = new ArrayList<Object>();
		for (Model model : models) {
			ids.add(model.get("id"));
		}
		return ids;
	}

	@Test
	public void sortAscendingDescendingAndNulls() {
		List<Model> orders = new ArrayList<Model>(Arrays.asList(order("a", 3), order("b", null), order("c", 1)));
		ModelHelper.sort(orders, "amount");
		// With amounts 3, null and 1, the default ascending sort puts the null first: b(null),
		// c(1), a(3).
		assertEquals(Arrays.asList("b", "c", "a"), ids(orders));
		ModelHelper.sort(orders, "amount", true);
		// A true third argument sorts descending, giving a(3), c(1), b(null), with the null still
		// treated as smallest.
		assertEquals(Arrays.asList("a", "c", "b"), ids(orders));
		ModelHelper.sort(orders, "amount", false, true);
		// Ascending with the fourth flag set treats null as bigger, giving c(1), a(3), b(null).
		assertEquals(Arrays.asList("c", "a", "b"), ids(orders));
	}

	@Test
	public void findByIdAndByProperties() {
		List<Model> orders = Arrays.asList(Model.of("orders").put("id", "0"), order("1", "5"), order("2", "5"), order("3", "7"));
		// The long 2L finds the row whose id is the string "2", so findById matches on the value
		// rather than its Java type; the unmatched 9L gives null.
		assertSame(orders.get(2), ModelHelper.findById("id", 2L, orders));
		assertNull(ModelHelper.findById("id", 9L, orders));
		// Matching amount "5" passes over the row that has no amount and keeps input order, row 1
		// then row 2.
		assertEquals(Arrays.asList("1", "2"), ids(ModelHelper.findByProperties(orders, Collections.singletonMap("amount", "5"))));
	}

	@Test
	public void findOneByAllOrAnyProperty() {
		List<Model> orders = Arrays.asList(Model.of("orders").put("id", "0"), order("1", "5"), order("2", "5"), order("3", "7"));
		Map<String, String> args = new LinkedHashMap<String, String>();
		args.put("id", "2");
		args.put("amount", "5");
		// With true, a row must match both id 2 and amount 5; with false, the first row matching
		// either property wins, here row 1 through its amount.
		assertSame(orders.get(2), ModelHelper.findByProperties(orders, args, true));
		assertSame(orders.get(1), ModelHelper.findByProperties(orders, args, false));
		args.put("id", "3");
		// When no row has both id 3 and amount 5, the result is an empty model rather than null.
		assertTrue(ModelHelper.findByProperties(orders, args, true).isEmpty());
	}

	@Test
	public void interactionOnOneProperty() {
		List<Model> left = Arrays.asList(order(1, 10), order(2, 20));
		List<Model> right = Arrays.asList(order(2, 99), order(3, 20));
		// Only id 2 appears in both lists, and the differing amounts do not matter because only
		// the named property is compared.
		assertEquals(Arrays.asList((Object) 2), ids(ModelHelper.interaction(left, right, "id")));
	}

	@Test(expected = IllegalArgumentException.class)
	public void interactionWithoutPropertyNamesFails() {
		// Calling interaction with no property names must be rejected with
		// IllegalArgumentException.
		ModelHelper.interaction(Arrays.asList(order(1, 10)), Arrays.asList(order(1, 10)));
	}

	@Test
	public void cloneDeepCopiesChildren() {
		Model order = order(1L, 10);
		order.addChild("order_detail", new ArrayList<Model>(Arrays.asList(Model.of("order_detail").put("sku", "x"))));
		Model copy = ModelHelper.cloneDeep(order);
		assertNotSame(order, copy);
		assertEquals(order, copy);
		// Changing a copied child and adding a row to the copy's child list must leave the
		// original row and its list size untouched. This proves that both the list and its rows
		// were copied.
		copy.getChild("order_detail").get(0).put("sku", "y");
		copy.getChild("order_detail").add(Model.of("order_detail"));
		assertEquals("x", order.getChild("order_detail").get(0).getStr("sku"));
		assertEquals(1, order.getChild("order_detail").size());
	}

	@Test
	public void cloneShallowKeepsTableIdStateAndType() throws CloneNotSupportedException {
		Model order = order(1L, 10);
		order.setId(Identity.of("orders", 1L));
		order.setState(2);
		order.setType(3);
		// With false, the copy still keeps table, id, state and type, but its default child list
		// is empty.
		Model copy = ModelHelper.cloneShallow(order, false);
		assertEquals(order, copy);
		assertEquals(Identity.of("orders", 1L), copy.getId());
		assertEquals(2, copy.getState());
		assertEquals(3, copy.getType());
		assertTrue(copy.fetchDefaultChild().isEmpty());
	}

	@Test
	public void parsePropertiesDistinctValues() {
		// Duplicate amounts collapse, so rows with 5, 5 and 7 give {5, 7}, and an empty list gives
		// an empty collection.
		Collection<Object> amounts = ModelHelper.parseProperties(Arrays.asList(order(1, 5), order(2, 5), order(3, 7)), "amount");
		assertEquals(new HashSet<Object>(Arrays.asList(5, 7)), amounts);
		assertTrue(ModelHelper.parseProperties(new ArrayList<Model>(), "amount").isEmpty());
	}
}
