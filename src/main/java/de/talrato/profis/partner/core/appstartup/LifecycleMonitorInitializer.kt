/*
 * Registers an activity stack monitor, a lifecycle logger and a session tracker on the Application
 * when androidx.startup runs it. The logger's mode is picked from a resource flag. It then adds
 * its own monotonic elapsed time to the application's shared start counter and logs both values.
 */
package de.talrato.profis.partner.core.appstartup

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import de.talrato.profis.partner.core.R
import kotlin.time.TimeSource
import unnamed.ActivityLifecycleLogger
import unnamed.ActivitySessionTracker
import unnamed.ActivityStackMonitor
import unnamed.AppLogger
import unnamed.PartnerApplication
import unnamed.LoggingMode

/**
 * Sets up lifecycle monitors and activity lifecycle loggers for the application.
 */
public class LifecycleMonitorInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val mark = TimeSource.Monotonic.markNow()

        // Test builds log with LoggingMode.ALL, and every other build logs with LoggingMode.C24.
        val isTest = context.resources.getBoolean(R.bool.isInTestMode)

        val application = context as Application
        application.registerActivityLifecycleCallbacks(ActivityStackMonitor())
        application.registerActivityLifecycleCallbacks(ActivityLifecycleLogger(
            if (isTest) LoggingMode.ALL else LoggingMode.C24
        ))
        application.registerActivityLifecycleCallbacks(ActivitySessionTracker())

        // Without a PartnerApplication instance, nothing is added and the log shows dt=nullms.
        val duration = mark.elapsedNow()
        // Adds this initializer's time to the accumulated app start duration
        val totalMillis = PartnerApplication.ApplicationAccessor.getInstance()?.startCounter?.addAndGet(duration.inWholeMilliseconds)
        // Cuts the class name to its first 23 characters, so the 27-character
        // LifecycleMonitorInitializer becomes LifecycleMonitorInitial.
        val tag = LifecycleMonitorInitializer::class.java.simpleName.let { if (it.length > 23) it.substring(0, 23) else it }
        AppLogger.info(
            tag,
            "[Performance][AppStart][create] lifecycle monitors execution time: $duration dt=${totalMillis}ms"
        )
    }

    /**
     * With an empty list, nothing has to run before this initializer.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
