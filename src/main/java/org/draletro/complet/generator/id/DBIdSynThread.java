package org.draletro.complet.generator.id;

import java.util.concurrent.Callable;

import org.draletro.constant.GlobalConstant;

public class DBIdSynThread implements Callable{
	
	
	public void syn(){
		throw GlobalConstant.Exceptions.TODO;
	}


	@Override
	public Object call() throws Exception {
		syn();
		return null;
	}
}
