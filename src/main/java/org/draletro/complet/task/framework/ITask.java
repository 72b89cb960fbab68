/*
 * Lists the hooks AbstractTask's loop calls: setup, one work cycle, cleanup, pause length and the
 * state-map key.
 */
package org.draletro.complet.task.framework;

public interface ITask{

    public Object prepare();

    public void execute();

    public void clean();

    public  int getSleepTime();

    public String threadSignalName();


}
