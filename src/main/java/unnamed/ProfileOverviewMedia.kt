/*
 * Immutable profile overview section: optional texts, badge and edit link over media items, keyed
 * by id.
 */
package unnamed

data class ProfileOverviewMedia(
    override val id: String,
    val title: String?,
    val description: String?,
    val descriptionSubtle: String?,
    val badge: ProfileOverviewBadge?,
    val editUrl: String?,
    val items: List<MediaItemModel>,
) : Identifiable
