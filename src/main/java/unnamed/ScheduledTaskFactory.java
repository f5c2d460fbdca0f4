/*
 * Captures a task, a delay and a time unit, and schedules that task on a SchedulerOwner's executor
 * whenever it is asked for an entry. Each schedule call submits a new delayed run, and the
 * returned future belongs to that run alone.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskFactory implements ScheduledTaskRegistry.Scheduler {

    public final long delay;
    public final SchedulerOwner scheduler;
    public final Callable task;
    public final TimeUnit unit;

    public ScheduledTaskFactory(SchedulerOwner schedulerOwner, Callable callable, long delay, TimeUnit timeUnit) {
        scheduler = schedulerOwner;
        task = callable;
        this.delay = delay;
        unit = timeUnit;
    }

    @Override 
    public final ScheduledFuture schedule(ScheduledTaskRegistry.Entry entry) {
        SchedulerOwner schedulerOwner = scheduler;
        schedulerOwner.getClass();
        // The task and the registry entry are wrapped together with the owner, so the run can
        // refer back to the entry it was scheduled for.
        return schedulerOwner.executor.schedule(new ScheduledTaskRunnable(schedulerOwner, task, entry), delay, unit);
    }
}
