package unnamed

/** The content of a profile's "about my service" section: texts, the service items and where to edit them. */
data class BundleInfo(
    val title: String?,
    val description: String?,
    val descriptionSubtle: String?,
    val minimumDescriptionLength: Int?,
    val maxLines: Int,
    val items: List<AboutMyServiceItem>,
    val editUrl: String?,
) {
    /** The header's link (CallbackInvoker opens it when set): the section's edit page. */
    @JvmField
    val linkUrl: String? = editUrl

    /** The header's subtle line (InfoCardContent's header footer), as the about-me header shows its descriptionSubtle. */
    val headerDetail: String? get() = descriptionSubtle

    /** The description's collapsed line count, handed to ExpandableText after the text (as the about-me section passes maxLines). */
    val descriptionDetail: Int get() = maxLines

    /** The service cards of the link row. */
    val links: List<AboutMyServiceItem> get() = items

    /** How many tag rows each service card splits its tags into (CategoryChipsContent's columns): the section's maxLines. */
    val cardStyle: Int get() = maxLines
}
