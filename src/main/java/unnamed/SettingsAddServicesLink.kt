package unnamed

/**
 * Value type whose equality and hash cover both label and url.
 */
data class SettingsAddServicesLink(
    val label: String,
    val url: String,
) {
    /** The [label] under the name the account settings draw the add-services link by (AccountSettingsBody). */
    val text: String get() = label
}
