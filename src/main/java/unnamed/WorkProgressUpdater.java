/*
 * Records progress for a work item by handing an update task to the task executor's serial
 * executor and returning the future that tracks it.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.UUID;

public final class WorkProgressUpdater implements ProgressUpdater {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("WorkProgressUpdater");
    public final WorkDatabase workDatabase;
    public final TaskExecutor taskExecutor;

    public WorkProgressUpdater(WorkDatabase workDatabase, TaskExecutor taskExecutor) {
        this.workDatabase = workDatabase;
        this.taskExecutor = taskExecutor;
    }

    public final FutureResolver.Future2 updateProgress(final UUID uuid, final androidx.work.Data data) {
        // The call only queues a ProgressUpdateTask holding this updater, the id and the data; the
        // write happens when the executor runs it, and completion or failure is seen through the
        // returned future.
        return FutureHelper.executeAsync(this.taskExecutor.getSerialTaskExecutor(), "updateProgress", new ProgressUpdateTask(this, uuid, data));
    }
}
