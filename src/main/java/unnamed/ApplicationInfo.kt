/*
 * Holds the home plugin id, which defaults to an empty string when none is given.
 */
package unnamed

data class ApplicationInfo(
    val homePluginId: String = "",
)
