/*
 * Starts Sentry crash reporting at app start unless running in tests, adds a Sentry-backed logger
 * to the shared Log logger list, and activates the shared Sentry state. The time taken is measured
 * either way, added to the application's startup time counter, and logged with the new total.
 */
package unnamed

import de.talrato.profis.partner.core.appstartup.SentryInitializer
import io.sentry.android.core.AndroidLogger
import io.sentry.android.core.SentryAndroid
import unnamed.Log2 as Log
import kotlin.time.TimeSource

class SentryInitCoroutine(
    private val initializer: SentryInitializer,
    private val appStart: PartnerApplication,

    ) {
    @Suppress("MagicNumber")
    suspend fun run() {
        val beforeTime = TimeSource.Monotonic.markNow()
        if (!UnitTestDetector.isRunningInTest()) {
            SentryAndroid.init(
                appStart,
                AndroidLogger(),
                SentryOptionsConfigurer(initializer, appStart)
            )
            val sentryLogger = SentryLogger2()

            sentryLogger.ignoredExceptions.addAll(initializer.ignoredExceptions)
            // Registers the logger only once per logger class
            val loggers = Log.loggers
            // Matches by exact class, so repeated runs do not add a second logger.
            if (loggers.any { it.javaClass == SentryLogger2::class.java }) {
                Log.warn("${SentryLogger2::class.java} already added")
            } else {
                loggers.add(sentryLogger)
            }
            SentryState.get().activate()
        }
        val performanceTime = beforeTime.elapsedNow()
        // dt is null when no application instance is available.
        val dt = PartnerApplication.getInstance()?.startupTimeMs?.addAndGet(performanceTime.inWholeMilliseconds)
        Log.debug("[Performance][AppStart][launch] sentry execution time: $performanceTime dt=${dt}ms")
    }
}
