/*
 * Starts one producer thread and one consumer thread that share an unbounded LinkedBlockingQueue,
 * using TaskController. It then registers a JVM shutdown hook that calls TaskController.stop, so
 * both loops run their cleanup before the process exits.
 */
package org.draletro.complet.task.framework;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class ProducerConsumerMain {
    public static void main(String[] args) {
        BlockingQueue queue = new LinkedBlockingQueue();
        Thread producerThread = new Thread(new DefaultProducer(queue));
        Thread consumerThread = new Thread(new DefaultConsumer(queue));

        // Threads have to be added before start, because start only launches the threads that are
        // already in the list.
        TaskController.addThread(producerThread);
        TaskController.addThread(consumerThread);
        TaskController.start();
        Runtime.getRuntime().addShutdownHook(new Thread() {
            @Override
            public void run() {
                TaskController.stop();
            }
        });
    }
}
