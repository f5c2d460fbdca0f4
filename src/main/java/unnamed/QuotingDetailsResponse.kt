/*
 * Serializable model of a quote-details payload whose four snake_case JSON keys map to nullable
 * fields. Each field defaults to null, so a missing key decodes as null instead of failing.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.quotedetails.datasource.network.incoming.QuotingDetailsResponse")
internal data class QuotingDetailsResponse(
    @SerialName("condition_hints")
    val conditionHints: List<ConditionHint>? = null,
    @SerialName("item_groups")
    val itemGroups: List<ItemGroupRemote2>? = null,
    @SerialName("price_calculations")
    val priceCalculations: List<PriceCalculationRemote>? = null,
    @SerialName("total_price")
    val totalPrice: TotalPriceRemote? = null,
)
