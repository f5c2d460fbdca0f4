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
}
