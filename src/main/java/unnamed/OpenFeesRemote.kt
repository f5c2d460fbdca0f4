/*
 * Serializable network model of open fees under snake_case JSON keys; both fields default to null
 * when absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.prime.dashboard.datasource.network.model.OpenFeesRemote")
data class OpenFeesRemote(
    @SerialName("open_fees_in_cent") val openFees: Int? = null,
    @SerialName("next_payment_month") val nextPaymentMonth: String? = null
)
