/*
 * Holds a discount percentage, its upper bound and an optional description.
 */
package unnamed

data class QualityDiscountLocal(
    val description: String?,
    val discountInPercent: Float,
    val maxDiscountInPercent: Float
)
