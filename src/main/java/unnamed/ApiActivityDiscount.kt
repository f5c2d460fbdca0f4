package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The dashboard's "activity_discount" section. Every field defaults to null, so missing JSON keys
 * still decode (read as QualityDiscountRemote is by PrimeDashboardRepository).
 */
@Serializable
data class ApiActivityDiscount(
    val description: String? = null,
    @SerialName("discount_in_percent")
    val discountInPercent: Float? = null,
    @SerialName("max_discount_in_percent")
    val maxDiscountInPercent: Float? = null
)
