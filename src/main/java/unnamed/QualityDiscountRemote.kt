/*
 * Serializable discount payload in which every field is optional and defaults to null, with the
 * percent fields read from snake_case keys.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.prime.dashboard.datasource.network.model.QualityDiscountRemote")
data class QualityDiscountRemote(
    val description: String? = null,
    @SerialName("discount_in_percent")
    val discountInPercent: Float? = null,
    @SerialName("max_discount_in_percent")
    val maxDiscountInPercent: Float? = null
)
