package unnamed

/**
 * The profile overview's service tags section under the name the mapper builds it by ([toProfileSnapshot]): the
 * section is [ServiceTags] (what the profile tabs draw), its info banner [ServiceTagsInfoBanner].
 */
internal object TagSection {
    operator fun invoke(
        id: String,
        title: String?,
        description: String?,
        descriptionSubtle: String?,
        editUrl: String?,
        maxLines: Int?,
        badge: ProfileOverviewBadge?,
        isEmptyState: Boolean,
        items: List<String>,
        infoBanner: ServiceTagsInfoBanner?,
    ): ServiceTags = ServiceTags(
        id = id,
        title = title,
        description = description,
        descriptionSubtle = descriptionSubtle,
        isEmptyState = isEmptyState,
        items = items,
        badge = badge,
        editUrl = editUrl,
        maxLines = maxLines,
        infoBanner = infoBanner,
    )

    fun InfoBanner(iconUrl: String?, labelHtml: String, clickUrl: String?): ServiceTagsInfoBanner =
        ServiceTagsInfoBanner(iconUrl = iconUrl, labelHtml = labelHtml, clickUrl = clickUrl)
}
