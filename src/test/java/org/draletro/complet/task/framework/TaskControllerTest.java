/*
 * Runs one AbstractTask thread through TaskController's start and stop. It checks that the state
 * entry keyed by the task's signal name moves from running to stopped, and that stop waits until
 * clean has run.
 */
package org.draletro.complet.task.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.draletro.complet.dict.DictConstants;
import org.junit.Test;

public class TaskControllerTest {

    /**
     * Released by the first execute call, so the test knows the task loop is running before it
     * checks the state.
     */
    private final CountDownLatch executed = new CountDownLatch(1);

    /**
     * Volatile because clean runs on the task thread while the test thread reads the flag.
     */
    private volatile boolean cleaned;

    /**
     * The timeout stops a stop call that never returns from hanging the build.
     */
    @Test(timeout = 30000)
    public void stopReturnsOnceTheTaskHasCleanedUp() throws Exception {
        TaskController.addThread(new Thread(new AbstractTask() {
            @Override
            public Object prepare() {
                return null;
            }

            @Override
            public void execute() {
                executed.countDown();
            }

            @Override
            public void clean() {
                cleaned = true;
            }

            @Override
            public int getSleepTime() {
                return 10;
            }

            @Override
            public String threadSignalName() {
                return "test_thread";
            }
        }));
        TaskController.start();
        assertTrue(executed.await(5, TimeUnit.SECONDS));
        assertEquals(Integer.valueOf(DictConstants.RunState.RUNNING.getCode()), TaskController.threadStates.get("test_thread"));

        TaskController.stop();
        // Asserted right after stop returns, so stop must block until the task's clean has
        // finished.
        assertTrue(cleaned);
        assertEquals(Integer.valueOf(DictConstants.RunState.STOPPED.getCode()), TaskController.threadStates.get("test_thread"));
    }
}
