package unnamed

/**
 * The prime dashboard's activity discount section (as [QualityDiscountLocal] for the quality discount).
 */
data class ActivityDiscountModel(
    val description: String?,
    val discountInPercent: Float,
    val maxDiscountInPercent: Float
) {
    /** [discountInPercent] under the name the dashboard view model reads it by. */
    val currentPercentage: Float get() = discountInPercent

    /** [maxDiscountInPercent] under the name the dashboard view model reads it by. */
    val maxPercentage: Float get() = maxDiscountInPercent
}
