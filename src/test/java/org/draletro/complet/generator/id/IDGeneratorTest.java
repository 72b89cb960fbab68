/*
 * Checks that two consecutive IDGenerator.generate calls with a null argument give distinct,
 * non-negative longs.
 */
package org.draletro.complet.generator.id;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IDGeneratorTest {

	@Test
	public void generatesDifferentNonNegativeIds() {
		long first = IDGenerator.generate(null);
		long second = IDGenerator.generate(null);
		assertTrue(first >= 0 && second >= 0);
		assertNotEquals(first, second);
	}
}
