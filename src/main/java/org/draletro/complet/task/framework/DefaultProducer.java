/*
 * Producer side of the producer/consumer setup: it keeps the shared queue, does nothing in prepare
 * or clean, and only logs on each cycle.
 */
package org.draletro.complet.task.framework;

import java.util.concurrent.BlockingQueue;

import org.apache.log4j.Logger;

public class DefaultProducer extends AbstractTask {

    private static Logger log = Logger.getLogger(DefaultProducer.class);

    public DefaultProducer(BlockingQueue queue){
        this.setQueue(queue);
    }

    @Override
    public Object prepare() {
        return null;
    }

    @Override
    public void execute() {
        log.info("producer starts to execute.");

    }

    @Override
    public void clean() {

    }

    @Override
    public int getSleepTime() {
        // This value is handed to ThreadUtil.sleep between cycles, so the producer wakes twice as
        // often as the consumer, which uses 10000.
        return 5000;
    }

    @Override
    public String threadSignalName() {
        // This key names the producer's own entry in TaskController.threadStates and must stay
        // distinct from the consumer's key.
        return "producer_thread";
    }
}
