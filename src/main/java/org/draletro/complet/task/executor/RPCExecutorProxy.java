/*
 * Adds retries around another IExecutor: execute calls the wrapped executor up to retryTimes times
 * and stops at the first call that returns without throwing. Each failure is logged and
 * remembered. If no attempt succeeds, the last error goes to the optional handler together with an
 * empty map, and null is returned.
 */
package org.draletro.complet.task.executor;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.draletro.complet.exception.IExceptionHandler;

public class RPCExecutorProxy implements IExecutor {

    private IExecutor executor;

    private IExceptionHandler handler;

    /**
     * Zero or a negative value means no attempt is made at all, so execute passes a null error to
     * the handler and returns null.
     */
    private int retryTimes;

    private static Logger log = Logger.getLogger(RPCExecutorProxy.class);

    public RPCExecutorProxy(IExecutor executor,int retryTimes,IExceptionHandler handler){
        this.executor = executor;
        this.handler = handler;
        this.retryTimes = retryTimes;


    }

    @Override
    public Object execute(Map<String, Object> parameter, Object data) {
        boolean isStillFail = true;
        Throwable finalError = null;
        Map exceptionRequiredData = new HashMap();
        Object result = null;

        for(int i = 0;i < retryTimes ;i++ ){
            try{
                result = executor.execute(parameter, data);
                //执行成功
                isStillFail = false;
                break;
            }catch(Throwable t){
                log.error("fail to execute", t);
                finalError = t;

            }
        }
        if(isStillFail && handler != null){
            handler.handle(finalError, exceptionRequiredData);
        }

        // A run in which every attempt failed also returns null, so callers can't tell it apart
        // from a wrapped executor that returned null.
        return result;

    }
}
