package unnamed

import android.content.Context
import android.content.res.Resources

object CoreLoggingConfig {
    /**
     * Evaluated once on first access; without an application context the default falls back to
     * false.
     */
    private val enableCoreLogging: Boolean by run {
        val context: Context? = PartnerApplication.getInstance()
        val resources: Resources? = context?.resources
        create(
            // bool resource holding the default value
            resources?.getBoolean(2131034120) ?: false,
            "enable_core_logging",
            CoreLoggingFlagHandler(),
            true
        )
    }

    fun isCoreLoggingEnabled(): Boolean {
        // Test runs always report false, regardless of the stored flag.
        return !runningInTest && enableCoreLogging
    }
}
