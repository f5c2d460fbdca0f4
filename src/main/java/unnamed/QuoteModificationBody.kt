/*
 * Serializable request body for changing a quote, mapping each property to a snake_case JSON key
 * through @SerialName.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so every key must be present when decoding. Money is an Int in cents,
 * so 12.50 becomes 1250. quoteCancellation and quoteDownPayment are the only nested values that
 * cannot be null.
 */
@Serializable
@SerialName("de.example.profis.partner.plugin.craftsmen.features.editquote.datasource.network.outgoing.QuoteModificationBody")
data class QuoteModificationBody(
    @SerialName("amount_in_cents")
    val amountInCents: Int,
    @SerialName("is_netto")
    val isNetto: Boolean,
    @SerialName("is_small_business")
    val isSmallBusiness: Boolean,
    @SerialName("price_rule")
    val priceRule: String?,
    @SerialName("quote_availability")
    val quoteAvailability: QuoteAvailabilityRemote?,
    @SerialName("quote_cancellation")
    val quoteCancellation: QuoteCancellationRemote,
    @SerialName("quote_discount")
    val quoteDiscount: QuoteDiscountRemote2?,
    @SerialName("quote_down_payment")
    val quoteDownPayment: QuoteDownPaymentRemote2,
    @SerialName("quote_item_groups")
    val quoteItemGroups: QuoteItemGroupsRemote?,
    @SerialName("quote_type")
    val quoteType: String?,
    @SerialName("quote_valid_until")
    val quoteValidUntil: QuoteValidUntilRemote?
)
