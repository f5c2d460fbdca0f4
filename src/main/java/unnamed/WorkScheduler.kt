package unnamed

/** WorkManager under the name the mover plugin injects it by. */
typealias WorkScheduler = androidx.work.WorkManager

/**
 * Enqueues [worker]'s one-time request as unique work under its name (WorkScheduler.enqueue in
 * StartupTask); [policy] is the ExistingWorkPolicy's ordinal (0 REPLACE, 1 KEEP, 2 APPEND, 3
 * APPEND_OR_REPLACE).
 */
fun androidx.work.WorkManager.Companion.enqueue(
    context: android.content.Context,
    policy: Int,
    worker: AppStartupTestWorker,
): androidx.work.Operation = getInstance(context).enqueueUniqueWork(
    worker.uniqueWorkName,
    androidx.work.ExistingWorkPolicy.values()[policy],
    worker.request(),
)
