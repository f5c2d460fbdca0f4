package unnamed

/**
 * おすすめステップを表すアイテム
 */
data class RecommendedStepsItem(
    val iconUrl: String?,
    val title: String,
    val isCompleted: Boolean,
    val description: String,
    val editUrl: String?,
    val borderColorHex: String?
) {
    /** The step's icon, as the info section loads it. */
    val image: String? get() = iconUrl
}
