package unnamed

import androidx.work.CoroutineWorker

/**
 * Runs the worker's suspending task and returns its result.
 */
suspend fun CoroutineWorker.workerDoWork() = doWork()
