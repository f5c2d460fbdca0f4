/*
 * Queues start and stop requests for a work id on the task executor as runnables, instead of
 * running them on the caller's thread.
 */
package unnamed

import androidx.work.WorkerParameters

public class StartStopLauncher(public val processor: Processor, public val workTaskExecutor: TaskExecutor2) :
    WorkLauncher {
    /**
     * The single-argument start delegates to WorkLauncherDefaults, passing this launcher.
     */
    override fun startWork(workSpecId: IdWrapper) = WorkLauncherDefaults.startWork(this, workSpecId)

    public fun startWork(workSpecId: IdWrapper, runtimeExtras: WorkerParameters.RuntimeExtras?) {
        workTaskExecutor.execute(StartWorkRunnable(this, workSpecId, runtimeExtras))
    }

    public fun stopWork(workSpecId: IdWrapper, reason: Int) {
        workTaskExecutor.execute(StopWorkRunnable(processor, workSpecId, false, reason))
    }
}
