/*
 * Downloads the remote configuration in the background and schedules that download as periodic
 * work. When the worker runs, it fails if the application accessor yields no instance. Otherwise
 * it touches the init queue, casts the application to reach the remote config service and
 * refreshes its settings before reporting success. The scheduler raises any interval below 15
 * minutes to 15 minutes and requires a connected network. It delays the first run by one full
 * interval and enqueues the request under the worker's class name, replacing any earlier periodic
 * work with that name.
 */
package de.talrato.profis.partner.core.remoteconfig.worker

import android.content.Context
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import unnamed.ApplicationHolder
import unnamed.ApplicationInitQueue
import androidx.work.Constraints
import de.talrato.profis.partner.core.services.CoreServicesProvider
import unnamed.Log2
import unnamed.NetworkType
import unnamed.PartnerApplication
import androidx.work.PeriodicWorkRequest
import androidx.work.ExistingPeriodicWorkPolicy
import de.talrato.profis.partner.core.remoteconfig.RemoteConfigServiceImpl
import androidx.work.impl.WorkManagerImpl

class RemoteConfigDownloadWorker(
    context: Context,
    workerParameters: WorkerParameters,
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): ListenableWorker.Result {
        // The instance is only checked for null and then discarded; without it the work fails and
        // no refresh is attempted.
        PartnerApplication.ApplicationAccessor.getInstance() ?: return ListenableWorker.Result.failure()

        // loads the init queue before the application is read
        ApplicationInitQueue.callbacks
        val application = requireNotNull(ApplicationHolder.application)
        val remoteConfigService =
            (application as CoreServicesProvider).coreServices.remoteConfigService as RemoteConfigServiceImpl
        // Nothing here catches errors from the refresh, so an exception ends doWork before the
        // success log and result.
        remoteConfigService.refreshSettings()

        Log2.logInfo("successfully downloaded config in RemoteWorker")

        return ListenableWorker.Result.success()
    }

    object RemoteConfigScheduler {
        @JvmStatic
        fun schedule(
            context: Context,
            interval: Long,
            repeatIntervalTimeUnit: TimeUnit,
        ) {
            // Fifteen minutes is the smallest repeat interval WorkManager accepts for periodic
            // work. toMinutes truncates, so 899 SECONDS gives 14 and becomes (15, MINUTES), while
            // 900 SECONDS gives 15 and is kept. For example, 2 HOURS gives 120 and passes
            // unchanged.
            val safeRepeatIntervalAndUnit = if(
                repeatIntervalTimeUnit.toMinutes(interval) < 15
            ){
                Log2.logWarning("Starting RemoteConfigDownloadWorker with invalid values - interval: $interval unit: $repeatIntervalTimeUnit must be more then 15 minutes")
                Pair(
                    15L,
                    TimeUnit.MINUTES
                )
            } else {
                Pair(
                    interval,
                    repeatIntervalTimeUnit
                )
            }.also {
                Log2.logInfo("Scheduling RemoteConfigDownloadWorker started")
            }

            try {
                // The set stays empty, so on every API level the constraints carry no content URI
                // triggers.
                val contentUriTriggers = LinkedHashSet<Nothing>()
                // only a connected network is required
                val constraints = Constraints(
                    NetworkType.CONNECTED,
                    false,
                    false,
                    false,
                    false,
                    -1L,
                    -1L,
                    if (Build.VERSION.SDK_INT >= 24) contentUriTriggers.toSet() else emptySet(),
                )
                val builder = PeriodicWorkRequest.Builder(
                    RemoteConfigDownloadWorker::class.java,
                    safeRepeatIntervalAndUnit.first,
                    safeRepeatIntervalAndUnit.second,
                )
                builder.setConstraints(constraints)
                // The initial delay equals the repeat interval, so the first download runs one
                // interval after scheduling rather than right away.
                val request = builder.setInitialDelay(safeRepeatIntervalAndUnit.first, safeRepeatIntervalAndUnit.second).build()

                Log2.logInfo("Scheduling RemoteConfigDownloadWorker, will start in ${safeRepeatIntervalAndUnit.first} ${safeRepeatIntervalAndUnit.second}")
                // With REPLACE and a fixed unique name, calling schedule again cancels the pending
                // periodic work and restarts its timing, so no second job is added.
                WorkManagerImpl.getInstance(context).enqueueUniquePeriodicWork(
                    RemoteConfigDownloadWorker::class.java.name,
                    ExistingPeriodicWorkPolicy.REPLACE,
                    request,
                )
            } catch (e: Exception) {
                // Failures are only logged and the caller gets no signal, so the app keeps running
                // without periodic refreshes.
                Log2.logWarningWithThrowable("Scheduling RemoteConfigDownloadWorker failed", e)
            }
        }
    }

}
