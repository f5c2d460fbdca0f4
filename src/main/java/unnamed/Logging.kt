package unnamed

/** The logging switch under the name some repositories read it by (see [LogConfig]). */
object Logging {
    val enabled: Boolean
        get() = LogConfig.enabled
}
