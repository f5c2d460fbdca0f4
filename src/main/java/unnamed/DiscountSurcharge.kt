package unnamed

import kotlinx.serialization.Serializable

/** A quote's discount and surcharge percentages, as the active-quote response carries them. */
@Serializable
data class DiscountSurcharge(
    val discount: Int? = null,
    val surcharge: Int? = null,
)
