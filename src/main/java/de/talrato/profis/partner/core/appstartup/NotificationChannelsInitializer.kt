/*
 * Creates the app's notification channel through NotificationChannelSetup once logging is ready,
 * then adds the elapsed time to the shared start counter and logs it.
 */
package de.talrato.profis.partner.core.appstartup

import android.content.Context
import androidx.startup.Initializer
import kotlin.time.TimeSource
import unnamed.AppLogger
import unnamed.PartnerApplication
import unnamed.NotificationChannelSetup

/**
 * Creates notification channels early in the app startup.
 */
public class NotificationChannelsInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val mark = TimeSource.Monotonic.markNow()

        NotificationChannelSetup.createChannel(context)

        val duration = mark.elapsedNow()
        // Adds this initializer's time to the accumulated app start duration
        val totalMillis = PartnerApplication.ApplicationAccessor.getInstance()?.startCounter?.addAndGet(duration.inWholeMilliseconds)
        // The 31-character class name is cut to 23 characters, giving NotificationChannelsIni.
        val tag = NotificationChannelsInitializer::class.java.simpleName.let { if (it.length > 23) it.substring(0, 23) else it }
        AppLogger.info(
            tag,
            "[Performance][AppStart][create] notification channels creation execution time: $duration dt=${totalMillis}ms"
        )
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // LoggingInitializer runs before this one, and StrictModeInitializer runs before that.
        return listOf(LoggingInitializer::class.java)
    }
}
