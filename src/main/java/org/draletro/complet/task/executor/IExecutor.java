/*
 * Defines execution of one data item together with a shared parameter map, returning a result
 * object.
 */
package org.draletro.complet.task.executor;

import java.util.Map;

public interface IExecutor {

    Object execute(Map<String, Object> parameter, Object data);

}
