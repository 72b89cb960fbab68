/*
 * Tests RPCExecutorProxy's retries. An executor that fails a set number of times is retried up to
 * the given limit, and when every attempt fails the exception handler receives only the last
 * failure.
 */
package org.draletro.complet.task.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Map;

import org.draletro.complet.exception.IExceptionHandler;
import org.junit.Test;

public class RPCExecutorProxyTest {

    /**
     * Attempts made so far, shared with the executor built by failing.
     */
    private int calls;

    private Throwable handled;

    /**
     * Builds an executor that throws on each of the first failures calls, with the attempt number
     * in the message, and then returns its data.
     */
    private IExecutor failing(final int failures) {
        return new IExecutor() {
            @Override
            public Object execute(Map<String, Object> parameter, Object data) {
                calls++;
                if (calls <= failures) {
                    throw new IllegalStateException("failure " + calls);
                }
                return data;
            }
        };
    }

    private final IExceptionHandler handler = new IExceptionHandler() {
        @Override
        public void handle(Throwable t, Map data) {
            handled = t;
        }
    };

    @Test
    public void retriesUntilSuccess() {
        assertEquals("data", new RPCExecutorProxy(failing(2), 5, handler).execute(null, "data"));
        // Two failures followed by a success make three calls, and the handler is never invoked.
        assertEquals(3, calls);
        assertNull(handled);
    }

    @Test
    public void handlerGetsLastErrorWhenAllRetriesFail() {
        // With a limit of 3, the executor runs exactly three times, the proxy returns normally,
        // and the handler holds "failure 3".
        new RPCExecutorProxy(failing(Integer.MAX_VALUE), 3, handler).execute(null, "data");
        assertEquals(3, calls);
        assertEquals("failure 3", handled.getMessage());
    }
}
