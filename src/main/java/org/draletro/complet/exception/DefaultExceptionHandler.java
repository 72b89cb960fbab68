/*
 * An IExceptionHandler that only logs the throwable with its stack trace at error level through
 * SLF4J. The data map is ignored.
 */
package org.draletro.complet.exception;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultExceptionHandler implements IExceptionHandler {
	private static Logger log = LoggerFactory.getLogger(DefaultExceptionHandler.class);
	
	@Override
	public void handle(Throwable t, Map data) {
		log.error("Exception is caught.", t);
	}

}
