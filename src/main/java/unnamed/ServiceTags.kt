package unnamed

/**
 * Identifiable through id; only id, isEmptyState and items are non-null.
 */
internal data class ServiceTags(
    override val id: String,
    val title: String?,
    val description: String?,
    val descriptionSubtle: String?,
    val isEmptyState: Boolean,
    val items: List<String>,
    val badge: ProfileOverviewBadge?,
    val editUrl: String?,
    val maxLines: Int?,
    val infoBanner: ServiceTagsInfoBanner?
) : Identifiable {
    /** The section header's subtitle (ProfileSectionsKt's TagChipsSubmit): the description. */
    val subtitle: String? get() = description

    /** The section header's icon: the badge. */
    val icon: ProfileOverviewBadge? get() = badge
}
