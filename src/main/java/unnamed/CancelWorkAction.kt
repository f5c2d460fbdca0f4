/*
 * Cancels the work with the given id inside one database transaction, then schedules whatever work
 * is still eligible.
 */
package unnamed

import java.util.UUID

class CancelWorkAction(
    val workManagerImpl: WorkManagerInternal,
    val workId: UUID
) : Function0<Unit> {
    override fun invoke() {
        val workDatabase = workManagerImpl.workDatabase
        workDatabase.runTransaction(CancelWorkRunnable(workManagerImpl, workId))
        val configuration = workManagerImpl.configuration
        val schedulers = workManagerImpl.schedulers
        // Called only after the cancel transaction has run, with the configuration and schedulers
        // taken from the same manager.
        WorkSchedulerHelper.scheduleEligibleWork(configuration, workDatabase, schedulers)
    }
}
