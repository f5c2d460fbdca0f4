/*
 * Reports whether core logging is on, using a persisted boolean preference seeded from a resource,
 * and reports it as off whenever the code runs under a unit test. Every accessor and static-style
 * check routes through isCoreLoggingEnabled, so changing that method changes all of them. The
 * self-returning properties expose the same singleton under several names.
 */
package unnamed

import android.content.Context
import android.content.res.Resources

object CoreLoggingConfig {
    /**
     * When no application context is available, the preference's default falls back to false.
     */
    private val enableCoreLogging: Boolean by run<PreferenceProperty<Boolean>> {
        val context: Context? = PartnerApplication.ApplicationAccessor.getInstance()
        val resources: Resources? = context?.resources
        create(
            // bool resource holding the default value
            resources?.getBoolean(2131034120) ?: false,
            "enable_core_logging",
            CoreLoggingFlagHandler(),
            true
        )
    }

    private val runningInTest: Boolean get() = UnitTestDetector.isRunningInTest()

    fun isCoreLoggingEnabled(): Boolean {
        // The test check comes first, so under tests the preference delegate is not read.
        return !runningInTest && enableCoreLogging
    }

    fun isLoggingEnabled(): Boolean = isCoreLoggingEnabled()

    // The compiled callers name the object and pass it to static forms of the check.
    @get:JvmName("instance") val instance: CoreLoggingConfig get() = this
    val INSTANCE: CoreLoggingConfig get() = this
    val current: CoreLoggingConfig get() = this
    val CORE: CoreLoggingConfig get() = this
    val DEFAULT: CoreLoggingConfig get() = this
    val HomeLogging: CoreLoggingConfig get() = this

    fun getInstance(): CoreLoggingConfig = this

    fun isCoreLoggingEnabled(config: CoreLoggingConfig): Boolean = config.isCoreLoggingEnabled()
    fun isLoggingEnabled(config: CoreLoggingConfig): Boolean = config.isCoreLoggingEnabled()
    fun isEnabled(config: CoreLoggingConfig): Boolean = config.isCoreLoggingEnabled()
    fun shouldLog(config: CoreLoggingConfig): Boolean = config.isCoreLoggingEnabled()
}
