/*
 * Runs a task as a thread loop that is steered by the shared TaskController.threadStates map,
 * keyed by threadSignalName. After prepare, the task marks itself RUNNING. It then alternates
 * execute and a ThreadUtil.sleep of getSleepTime for as long as its entry stays RUNNING. Once
 * another thread changes the entry, it calls clean, records STOPPED and returns.
 */
package org.draletro.complet.task.framework;

import java.util.concurrent.BlockingQueue;

import org.apache.log4j.Logger;
import org.draletro.complet.dict.DictConstants;
import org.draletro.util.lang.ThreadUtil;

public abstract class AbstractTask implements ITask,Runnable {

    private static Logger log = Logger.getLogger(AbstractTask.class);

    private BlockingQueue queue;

    @Override
    public void run() {
        log.info("开始启动");
        prepare();
        TaskController.threadStates.put(threadSignalName(), DictConstants.RunState.RUNNING.getCode());
        log.info("线程已准备就绪");

        while (true) {
            // The state is read again on every pass, so a stop request takes effect after at most
            // one execute-and-sleep cycle.
            int state = TaskController.threadStates.get(threadSignalName());
            log.info("线程状态: " + state);
            if (DictConstants.RunState.RUNNING.getCode() == state) {
                execute();

            } else {
                //收到停止命令后，停止
                log.info("捕捉到停止命令，线程停止中");
                log.info("开始执行清理工作");
                clean();
                log.info("线程执行清理完成");
                // TaskController.stop polls for exactly this STOPPED value, so it has to be
                // written only after clean has finished.
                TaskController.threadStates.put(threadSignalName(), DictConstants.RunState.STOPPED.getCode());

                return;
            }
            ThreadUtil.sleep(getSleepTime());

        }

    }

    public BlockingQueue getQueue() {
        return queue;
    }

    public void setQueue(BlockingQueue queue) {
        this.queue = queue;
    }
}
