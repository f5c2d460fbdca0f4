/*
 * Adapts a PendingExecution to Runnable so it can be posted wherever a Runnable is accepted.
 */
package unnamed;

public final class ExecuteRunnable2 implements Runnable {
    public final PendingExecution execution;

    public ExecuteRunnable2(PendingExecution execution) {
        this.execution = execution;
    }

    @Override
    public final void run() {
        this.execution.execute();
    }
}
