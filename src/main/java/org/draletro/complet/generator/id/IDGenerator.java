/*
 * Static entry point that creates a new RandomIdGenerator on each call and delegates to it.
 */
package org.draletro.complet.generator.id;

import java.util.Map;

public class IDGenerator {
	
	public  static long generate(Map parameter){
		IIDGenerator idGenerator = new RandomIdGenerator();
		return idGenerator.generate(parameter);
	}
}
