/*
 * Contract for producing a long id from a raw parameter map.
 */
package org.draletro.complet.generator.id;

import java.util.Map;

/**
 * id生成器
 * 
 *
 */
public interface IIDGenerator {


	long generate(Map parameter);

}
