/*
 * Returns a pseudo-random long from a fresh Random on each call, negating negative draws. The
 * parameter map is ignored.
 */
package org.draletro.complet.generator.id;

import java.util.Map;
import java.util.Random;

public class RandomIdGenerator implements IIDGenerator {

	@Override
	public long generate(Map parameter) {
		long r = new Random().nextLong();
		r = r<0?-r:r;
		return r;
	}

}
