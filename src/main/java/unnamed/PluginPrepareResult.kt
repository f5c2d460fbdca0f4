package unnamed

/**
 * fallbackUrl is optional and defaults to null, while success must always be given.
 */
data class PluginPrepareResult(
    val fallbackUrl: String? = null,
    val success: Boolean,
) {
    /** The type as a value: EnvironmentSettingsManager's fallback log message names it (`$PluginConfiguration`). */
    companion object
}
