/*
 * Coordinates task threads through static state. addThread collects threads and start launches
 * them. stop sets every RUNNING entry in threadStates to STOPPING, then polls until each entry
 * reads STOPPED. Tasks write their own states into that map, so it is the only channel between
 * this class and the threads.
 */
package org.draletro.complet.task.framework;

import java.util.Collection;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;
import org.draletro.complet.dict.DictConstants;
import org.draletro.util.lang.ThreadUtil;

public class TaskController {

    /**
     * Keys are task threadSignalName values; the map is concurrent because task threads write it
     * while the thread running stop reads and updates it.
     */
    public static Map<String,Integer> threadStates = new ConcurrentHashMap();

    private static Logger log = Logger.getLogger(TaskController.class);

    /**
     * A plain LinkedList with no locking; addThread and start are expected to be called from one
     * thread before the tasks run.
     */
    private static Collection<Thread> threads = new LinkedList();

    public static void addThread(Thread thread){
        threads.add(thread);
    }

    public static void start(){
        for(Thread thread : threads){
            thread.start();
        }

    }

    public static void stop(){
        log.info("容器即将关闭");
        Set<Map.Entry<String,Integer>> statesEntries = threadStates.entrySet();

        for(Map.Entry<String,Integer> entry : statesEntries){
            // Entries that are already STOPPING or STOPPED are left unchanged.
            if(DictConstants.RunState.RUNNING.getCode() ==
                    threadStates.get(entry.getKey())){
                threadStates.put(entry.getKey(), DictConstants.RunState.STOPPING.getCode());
            }

        }

        // Blocks the calling thread; while any entry is not yet STOPPED, it checks again after
        // sleeping 5000, so a task that never records STOPPED keeps stop waiting indefinitely.
        while(true){
            boolean canQuit = true;
            for(Map.Entry<String,Integer> entry : statesEntries){
                if(DictConstants.RunState.STOPPED.getCode() !=
                        threadStates.get(entry.getKey())){
                    canQuit = false;
                    log.info("等待线程退出...........!");
                }
            }
            if(canQuit){
                log.info("线程关闭成功!");
                return;
            }


            ThreadUtil.sleep(5000L);
        }
    }
}
