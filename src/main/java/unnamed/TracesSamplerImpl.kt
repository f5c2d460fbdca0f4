/*
 * Chooses a Sentry trace sample rate for each transaction from its name, unless the app's traces
 * sampler reports enabled.
 */
package unnamed

import io.sentry.SamplingContext

class TracesSamplerImpl : io.sentry.SentryOptions.TracesSamplerCallback {

    override fun sample(samplingContext: SamplingContext): Double {
        val transactionContext = samplingContext.transactionContext
        DebugLog.log("Sentry Performance Tracing | transactionContext | ", transactionContext.name)
        val application = requireNotNull(ApplicationHolder.application)
        // While that sampler reports enabled, every transaction gets 0.0 and the name checks are
        // skipped.
        if ((application as CoreServicesProvider).provide().tracesSampler.isEnabled()) {
            return 0.0
        }
        // A null transaction name throws here, though it has already been logged above.
        val transactionName = transactionContext.name!!
        // The first match wins, so a name containing both "FragmentTransaction" and "Activity"
        // gets 0.1.
        return when {
            transactionName.contains("FragmentTransaction") -> 0.1
            transactionName.contains("Activity") -> 0.0
            transactionName.startsWith("HTTP") -> 1.0
            else -> 0.1
        }
    }
}
