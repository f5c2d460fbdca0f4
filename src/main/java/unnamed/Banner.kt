package unnamed

/**
 * Only id is required, and every other field may be null.
 */
data class Banner(
    val id: Int,
    val linkText: String?,
    val linkUrl: String?,
    val text: String?,
    val title: String?,
    val icon: Int?,
    val type: String?,
    val productCode: String?,
) {
    /** The banner's body text, under the name the banner content reads it by. */
    val description: String? get() = text
}
