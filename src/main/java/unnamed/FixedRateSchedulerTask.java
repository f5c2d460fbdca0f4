/*
 * Holds a command with fixed-rate timing so that ScheduledTaskRegistry can start it later.
 * schedule wraps the owner, the command and the registry's callback in a ScheduledTask. It then
 * passes that to the owner's executor through scheduleAtFixedRate with the stored initial delay,
 * period and unit.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedRateSchedulerTask implements ScheduledTaskRegistry.Scheduler {
    public final long initialDelay;
    public final SchedulerOwner owner;
    public final long period;
    public final Runnable command;
    public final TimeUnit unit;

    public FixedRateSchedulerTask(SchedulerOwner schedulerOwner, Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        this.owner = schedulerOwner;
        this.command = runnable;
        this.initialDelay = j;
        this.period = j2;
        this.unit = timeUnit;
    }

    @Override // unnamed.ScheduledTaskRegistry.Scheduler
    public final ScheduledFuture schedule(ScheduledTaskRegistry.Callback callback) {
        SchedulerOwner owner = this.owner;
        // Throws NullPointerException before anything is scheduled if no owner was given.
        owner.getClass();
        return owner.executor.scheduleAtFixedRate(new ScheduledTask(owner, this.command, callback), this.initialDelay, this.period, this.unit);
    }
}
