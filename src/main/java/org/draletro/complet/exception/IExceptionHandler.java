/*
 * Callback contract that receives a throwable plus a raw map of context data.
 */
package org.draletro.complet.exception;

import java.util.Map;

public interface IExceptionHandler {
	public void handle(Throwable t, Map data);
}
