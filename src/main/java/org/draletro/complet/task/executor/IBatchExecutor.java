/*
 * Defines execution over a whole collection of data items in one call, with a shared parameter map
 * and an exception handler passed in.
 */
package org.draletro.complet.task.executor;

import java.util.Collection;
import java.util.Map;

import org.draletro.complet.exception.IExceptionHandler;

public interface IBatchExecutor {

    Object execute(Map<String, Object> parameter, Collection<Object> batchData, IExceptionHandler exceptionHandler);
}
