package org.draletro.complet.model.id;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IdentityTest {

	@Test
	public void ofStringsAndToString() {
		assertEquals("orders: id: 7", Identity.of("orders", "id", "7").toString());
		Identities ids = Identities.of("orders", new String[] { "7", "8" });
		assertArrayEquals(new Long[] { 7L, 8L }, ids.getIdValue());
		assertEquals("orders: null: 7,8", ids.toString());
	}

	@Test(expected = NullPointerException.class)
	public void identityWithoutTableNameFails() {
		new Identity(null, "id", 7L);
	}

	@Test(expected = NullPointerException.class)
	public void identitiesWithoutTableNameFail() {
		Identities ids = Identities.of(7L, 8L);
		ids.setIdName("id");
		ids.checkEmpty();
	}
}
