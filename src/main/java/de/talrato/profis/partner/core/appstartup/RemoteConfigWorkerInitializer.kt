/*
 * Schedules the periodic remote config download worker once remote config and logging are set up,
 * then adds its own elapsed time to the shared start counter and logs it.
 */
package de.talrato.profis.partner.core.appstartup

import android.content.Context
import androidx.startup.Initializer
import de.talrato.profis.partner.core.remoteconfig.worker.RemoteConfigDownloadWorker
import de.talrato.profis.partner.core.services.CoreServicesProvider
import java.util.concurrent.TimeUnit
import kotlin.time.TimeSource
import unnamed.AppLogger
import unnamed.PartnerApplication

/**
 * Initializes periodic remote config refresh early in app startup.
 */
public class RemoteConfigWorkerInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val mark = TimeSource.Monotonic.markNow()

        // The refresh interval is read from the service handler's core configuration and passed
        // with TimeUnit.MINUTES, so a value of 60 means 60 minutes.
        val remoteConfigService =
            (context as CoreServicesProvider).coreServices.remoteConfigService

        // Schedules the periodic remote config download:
        RemoteConfigDownloadWorker.RemoteConfigScheduler.schedule(
            context,
            remoteConfigService.handler.coreConfiguration.refreshInterval,
            TimeUnit.MINUTES
        )

        val duration = mark.elapsedNow()
        // Adds this initializer's time to the accumulated app start duration
        val totalMillis = PartnerApplication.ApplicationAccessor.getInstance()?.startCounter?.addAndGet(duration.inWholeMilliseconds)
        // The 29-character class name is cut to 23 characters, giving RemoteConfigWorkerIniti.
        val tag = RemoteConfigWorkerInitializer::class.java.simpleName.let { if (it.length > 23) it.substring(0, 23) else it }
        AppLogger.info(
            tag,
            "[Performance][AppStart][create] remote config worker scheduling execution time: $duration dt=${totalMillis}ms"
        )
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // RemoteConfigInitializer and LoggingInitializer both finish before create() runs.
        return listOf(
            RemoteConfigInitializer::class.java,
            LoggingInitializer::class.java
        )
    }
}
