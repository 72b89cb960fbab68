/*
 * Tests the Identity and Identities value types. It covers building them from string or long ids,
 * their toString and comma-joined forms, and equality by value. It also checks that a missing
 * table name fails with NullPointerException.
 */
package org.draletro.complet.model.id;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IdentityTest {

	@Test
	public void ofStringsAndToString() {
		assertEquals("orders: id: 7", Identity.of("orders", "id", "7").toString());
		Identities ids = Identities.of("orders", new String[] { "7", "8" });
		// String ids are parsed to Long values, and an Identities built without an id name prints
		// null in its place.
		assertArrayEquals(new Long[] { 7L, 8L }, ids.getIdValue());
		assertEquals("orders: null: 7,8", ids.toString());
	}

	@Test
	public void typedEqualsAndStringValue() {
		assertTrue(Identity.of("orders", "7").equals(Identity.of("orders", "7")));
		assertFalse(Identity.of("orders", "7").equals(Identity.of("orders", "8")));
		assertTrue(Identities.of("orders", 7L, 8L).equals(Identities.of("orders", 7L, 8L)));
		assertFalse(Identities.of("orders", 7L, 8L).equals(Identities.of("orders", 7L)));
		assertEquals("7,8", Identities.of("orders", 7L, 8L).getStringValue());
	}

	@Test(expected = NullPointerException.class)
	public void identityWithoutTableNameFails() {
		new Identity(null, "id", 7L);
	}

	@Test(expected = NullPointerException.class)
	public void identitiesWithoutTableNameFail() {
		// Identities.of without a table name builds without error, and the null table name is
		// rejected only when checkEmpty runs.
		Identities ids = Identities.of(7L, 8L);
		ids.setIdName("id");
		ids.checkEmpty();
	}
}
