/*
 * Consumer side of the producer/consumer setup: it keeps the shared queue, does nothing in prepare
 * or clean, and only logs on each cycle.
 */
package org.draletro.complet.task.framework;

import java.util.concurrent.BlockingQueue;

import org.apache.log4j.Logger;

public class DefaultConsumer extends AbstractTask {
    public DefaultConsumer(BlockingQueue queue){
        this.setQueue(queue);
    }
    private static Logger log = Logger.getLogger(DefaultConsumer.class);
    @Override
    public Object prepare(){
        return null;

    }

    @Override
    public void execute(){

        log.info("consumer start to execute.");
    }

    @Override
    public void clean(){

    }

    @Override
    public int getSleepTime() {
        // This value is handed to ThreadUtil.sleep between cycles; it is twice the producer's
        // 5000.
        return 10000;
    }

    @Override
    public String threadSignalName() {
        // Must differ from the producer's key, or both threads would overwrite one entry in
        // TaskController.threadStates.
        return "thread_consumer";
    }
}
