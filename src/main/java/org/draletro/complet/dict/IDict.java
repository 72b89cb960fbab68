/*
 * Single-method contract that gives a dictionary entry its integer code.
 */
package org.draletro.complet.dict;

/**
 * 数据字典
 * 
 *
 */
public interface IDict {
	int getCode();
}
