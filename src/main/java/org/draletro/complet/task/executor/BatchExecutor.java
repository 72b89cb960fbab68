/*
 * Implements the batch contract, receiving the shared parameter map, a whole collection of data
 * items in one call, and an exception handler.
 */
package org.draletro.complet.task.executor;

import java.util.Collection;
import java.util.Map;

import org.draletro.complet.exception.IExceptionHandler;

public class BatchExecutor implements IBatchExecutor {

    @Override
    public Object execute(Map<String, Object> parameter, Collection<Object> batchData, IExceptionHandler exceptionHandler) {
        return null;
    }
}
