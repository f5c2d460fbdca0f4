/*
 * Immutable price description entry with title, HTML value, and optional icon URL and hint.
 */
package unnamed

data class ProfileOverviewPriceDescriptionItem(
    val iconUrl: String?,
    val title: String,
    val valueHtml: String,
    val valueHint: String?)
