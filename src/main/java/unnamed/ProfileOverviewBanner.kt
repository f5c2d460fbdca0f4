/*
 * One profile overview banner with an id, an optional colour, an HTML body and a link.
 */
package unnamed

data class ProfileOverviewBanner(
    override val id: String,
    val foregroundColorHex: String?,
    val bodyHtml: String?,
    val linkLabel: String?,
    val linkUrl: String?,
) : Identifiable
