/*
 * Success flag of a plugin preparation, plus a fallback URL that is null unless given.
 */
package unnamed

data class PluginPrepareResult(
    val fallbackUrl: String? = null,
    val success: Boolean,
)
