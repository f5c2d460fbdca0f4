/*
 * Holds a preference's HTML text and an optional icon url.
 */
package unnamed

data class TravelPreferenceItem(
    val textHtml: String,
    val iconUrl: String?
)
