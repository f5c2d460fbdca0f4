/*
 * Loads one work spec by its key and, if the spec is runnable, registers it with the owning
 * scheduler. Under the owner's lock, the spec goes into the owner's workSpecs map and a
 * constraint-tracking job goes into trackingJobs. Both maps use the same
 * ConverterUtils.toBoundsInfo key. The owner is passed as the tracking listener.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;
public final class CacheRefreshTask implements Runnable {

    public final ConstraintWorkScheduler owner;
    public final String key;

    public CacheRefreshTask(ConstraintWorkScheduler scheduler, String str) {
        owner = scheduler;
        key = str;
    }

    @Override 
    public final void run() {
        // A missing spec ends the task quietly, and so does a spec that is not runnable.
        WorkSpec workSpec = owner.database.workSpecDao.getWorkSpec(key);
        if (workSpec == null) {
            return;
        }
        if (workSpec.isRunnable()) {
            // Both maps are updated inside one synchronized block, so other code holding
            // owner.lock never sees a spec without its tracking job.
            synchronized (owner.lock) {
                owner.workSpecs.put(ConverterUtils.toBoundsInfo(workSpec), workSpec);
                TrackingJob tracker = WorkConstraintsTrackerKt.trackConstraints(owner.constraintsTracker, workSpec, owner.taskExecutor.getDispatcher(), owner);
                owner.trackingJobs.put(ConverterUtils.toBoundsInfo(workSpec), tracker);
            }
        }
    }
}
