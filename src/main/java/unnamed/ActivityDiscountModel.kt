package unnamed

/**
 * The prime dashboard's activity discount section (as [QualityDiscountLocal] for the quality discount).
 */
data class ActivityDiscountModel(
    val description: String?,
    val discountInPercent: Float,
    val maxDiscountInPercent: Float
)
