/*
 * Reacts to finished work by queueing a WorkFinishedRunnable with the schedulers, configuration
 * and database on the task executor.
 */
package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class WorkFinishedExecutor implements ExecutionListener {
    public final Configuration configuration;
    public final List schedulers;
    public final TaskExecutor taskExecutor;
    public final WorkDatabase workDatabase;

    public WorkFinishedExecutor(TaskExecutor taskExecutor, List list, Configuration configuration, WorkDatabase workDatabase) {
        this.taskExecutor = taskExecutor;
        this.schedulers = list;
        this.configuration = configuration;
        this.workDatabase = workDatabase;
    }

    /**
     * The executor is cast to SerialExecutor, so any other TaskExecutor throws ClassCastException
     * here. Each call queues its own runnable for the given id.
     */
    @Override
    public final void onExecuted(WorkGenerationalId id, boolean needsReschedule) {
        ((SerialExecutor) this.taskExecutor).execute(new WorkFinishedRunnable(this.schedulers, id, this.configuration, this.workDatabase));
    }
}
