package unnamed

import android.util.Log

/**
 * The logging switch under another name (see [LogConfig]): logs are written unless the code runs
 * under unit tests.
 */
object LogSettings {
    val current: LogSettings get() = this
    val level: LogSettings get() = this

    /** The lowest priority that is logged: all of them, while logging is on. */
    @JvmField
    val minPriority: Int = Log.VERBOSE

    val enabled: Boolean get() = LogConfig.enabled
    @get:JvmName("isEnabledProperty") val isEnabled: Boolean get() = enabled

    @JvmStatic
    fun isEnabled(): Boolean = enabled

    @JvmStatic
    fun isEnabled(settings: LogSettings): Boolean = settings.enabled

    @JvmStatic
    fun isDebugEnabled(): Boolean = enabled
}
