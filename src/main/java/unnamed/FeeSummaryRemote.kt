/*
 * Serializable model of an incoming fee summary that maps snake_case JSON keys to fields. Every
 * field is nullable and defaults to null, so a missing key decodes as null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.quoting.quoteitemization.datasource.network.model.incoming.FeeSummaryRemote")
data class FeeSummaryRemote(

    @SerialName("final_fee_amount_in_cents")
    val finalFeeAmountInCents: Int? = null,

    @SerialName("final_fee_title")
    val finalFeeTitle: String? = null,

    @SerialName("final_fee_subtitle")
    val finalFeeSubtitle: String? = null,

    @SerialName("navigation_url")
    val navigationUrl: String? = null

)
