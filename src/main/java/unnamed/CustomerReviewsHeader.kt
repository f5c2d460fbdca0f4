/*
 * Data for a customer reviews header; only average and max are never null.
 */
package unnamed

data class CustomerReviewsHeader (
    val unseenReviewsHintHtml: String?,
    val unseenReviewsHintBackgroundColorHex: String?,
    val averageDisplayLabel: String?,
    val average: Double,
    val max: Int,
    val count: Int?,
    val scrollToId: String?,
)
