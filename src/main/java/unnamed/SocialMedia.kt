/*
 * Profile social-media section whose item rows are keyed by integer and kept in insertion order.
 */
package unnamed

import java.util.LinkedHashMap

data class SocialMedia(
    override val id: String,
    val title: String?,
    val itemRows: LinkedHashMap<Int, List<SocialMediaItem>>,
    val editUrl: String?,
    val badge: ProfileOverviewBadge?
) : Identifiable
