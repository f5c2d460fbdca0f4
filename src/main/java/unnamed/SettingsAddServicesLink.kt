package unnamed

/**
 * Value type whose equality and hash cover both label and url.
 */
data class SettingsAddServicesLink(
    val label: String,
    val url: String,
)
