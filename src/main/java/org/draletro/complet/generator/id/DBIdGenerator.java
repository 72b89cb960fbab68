package org.draletro.complet.generator.id;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.draletro.constant.GlobalConstant;

public class DBIdGenerator implements IIDGenerator {
	
	private static Map ids = new ConcurrentHashMap();
	
	
	
	
	@Override
	public long generate(Map parameter) {
		throw GlobalConstant.Exceptions.TODO;
	}

}
