package de.talrato.profis.partner.core.appstartup

import android.content.Context
import androidx.startup.Initializer
import unnamed.Logger
import unnamed.PartnerApplication
import de.talrato.profis.partner.core.services.CoreServicesProvider
import kotlin.time.measureTime

/**
 * Initialize injected properties on application.
 */
class DependencyInitializer : Initializer<Unit> {
    /**
     * Runs after logging is set up. The other shown start-up initializers all depend on this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(LoggingInitializer::class.java)
    override fun create(context: Context) {
        // Throws ClassCastException if the application does not implement CoreServicesProvider.
        val duration = measureTime {
            (context as CoreServicesProvider).inject()
        }
        val dt = PartnerApplication.ApplicationAccessor.getInstance()?.startCounter?.addAndGet(duration.inWholeMilliseconds)
        // The shortened substring is discarded, the full class name is the log tag
        val tag: String = javaClass.simpleName.apply { substring(0, minOf(length, 23)) }
        Logger.d(tag, "[Performance][AppStart][create] dependency injection execution time: $duration dt=${dt}ms")
    }
}
