package unnamed

/**
 * The profile overview's social media section, or null when the id is missing or blank (as the other sections of
 * [toProfileSnapshot] are dropped). Items without icon or label are left out; the others, ordered by their order
 * (nulls first), are put in rows of maxItemsPerRow items (one a row when it is missing or below 1), keyed by the
 * row index from 0, as the section's cards draw them.
 */
internal fun ProfileOverviewSocialMediaRemote.toSocialMedia(): SocialMedia? {
    val sectionId = id?.takeIf { it.isNotBlank() } ?: return null
    val perRow = maxItemsPerRow?.takeIf { it > 0 } ?: 1
    val rows = LinkedHashMap<Int, List<SocialMediaItem>>()
    items.orEmpty()
        .filterNotNull()
        .sortedBy { it.order }
        .mapNotNull {
            SocialMediaItem(
                iconUrl = it.iconUrl ?: return@mapNotNull null,
                labelHtml = it.linkLabelHtml ?: return@mapNotNull null,
                linkUrl = it.linkUrl,
            )
        }
        .chunked(perRow)
        .forEachIndexed { index, row -> rows[index] = row }
    return SocialMedia(
        id = sectionId,
        title = title,
        itemRows = rows,
        editUrl = editUrl,
        badge = badge?.let { BadgeMappers.toAppIndexEntry(it) },
    )
}
