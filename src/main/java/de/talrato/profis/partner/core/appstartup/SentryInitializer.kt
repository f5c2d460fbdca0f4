/*
 * Registers an androidx.startup initializer that launches the Sentry set-up on the main dispatcher
 * in the application scope and logs how long create took. The dt value in the log is the running
 * total of startCounter, which WebViewInitializer also adds to.
 */
package de.talrato.profis.partner.core.appstartup

import android.content.Context
import androidx.startup.Initializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.PartnerApplication
import unnamed.SentryInitCoroutine
import java.net.UnknownHostException
import kotlin.time.measureTime

class SentryInitializer : Initializer<Unit> {

    /**
     * Starts with UnknownHostException; it is public and mutable, and SentryInitCoroutine receives
     * this whole initializer, so the list can be read through that reference.
     */
    val ignoredExceptions = mutableListOf<Class<out Throwable>>(UnknownHostException::class.java)

    override fun create(context: Context) {
        // Only the launch is timed; the block does not wait for the Sentry set-up to finish.
        val elapsed = measureTime {
            // The cast throws ClassCastException if the context passed to create is not a
            // PartnerApplication.
            val application = context as PartnerApplication

            application.coreServices.applicationScope.launch(Dispatchers.Main) {
                SentryInitCoroutine(this@SentryInitializer, application).run()
            }
        }
        // Adds this create's whole milliseconds to the shared counter and takes the new total,
        // e.g. 120 plus 4 logs dt=124ms; with no instance or no counter it logs dt=null.
        val startTime = PartnerApplication.ApplicationAccessor.getInstance()?.startCounter?.addAndGet(elapsed.inWholeMilliseconds)
        unnamed.Log2.logInfo("[Performance][AppStart][create] sentry execution time: $elapsed dt=${startTime}ms")
    }

    /**
     * androidx.startup runs both listed initializers' create before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(
            DependencyInitializer::class.java, LoggingInitializer::class.java,
        )
}
