/*
 * Serializable incoming fee model: each of its three snake_case fields is optional and becomes
 * null when its JSON key is missing.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.quoting.quoteitemization.datasource.network.model.incoming.FeeRemote")
data class FeeRemote(
    @SerialName("final_fee_header") val finalFeeHeader: FinalFeeHeaderRemote? = null,
    @SerialName("fee_details") val feeDetails: List<RowDto>? = null,
    @SerialName("fee_summary") val feeSummary: FeeSummaryRemote? = null
)
