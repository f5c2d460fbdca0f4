/*
 * When run, pairs the stored command with its queue entry and submits the pair to the owner's
 * executor service, instead of running the command on the calling thread.
 */
package unnamed;

public final class ExecuteRunnable implements Runnable {
    public final SchedulerOwner executor;
    public final Runnable command;
    public final TaskQueueEntry target;

    public ExecuteRunnable(SchedulerOwner schedulerOwner, Runnable runnable, TaskQueueEntry entry) {
        this.executor = schedulerOwner;
        this.command = runnable;
        this.target = entry;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SchedulerOwner schedulerOwner = this.executor;
        TaskQueueEntry entry = this.target;
        Runnable runnable = this.command;
        // getClass() throws if the owner is null, before execute is reached.
        schedulerOwner.getClass();
        schedulerOwner.executorService.execute(new TargetedRunnable(runnable, entry));
    }
}
