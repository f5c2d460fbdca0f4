/*
 * Serializable outgoing body for a quote itemization, mapping each property to a snake_case key
 * through SerialName. The price is sent as whole cents under amount_in_cents. quote_type defaults
 * to null and quote_message_input is nullable, while the other nested remote objects must be
 * supplied.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * This class-level name becomes the serial descriptor name, which kotlinx uses as the type
 * discriminator in polymorphic serialization.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.quoting.quoteitemization.datasource.network.model.outgoing.QuoteItemizationBody")
data class QuoteItemizationBody(
    @SerialName("amount_in_cents")
    val priceInCents: Int,
    @SerialName("price_rule")
    val priceRule: String,
    @SerialName("is_netto")
    val isNetto: Boolean,
    @SerialName("is_small_business")
    val isSmallBusiness: Boolean,
    @SerialName("quote_type")
    val quoteType: String? = null,

    @SerialName("quote_item_groups")
    val quoteItemGroupsRemote: QuoteItemGroupsRemote2,
    @SerialName("quote_availability")
    val quoteAvailability: QuoteAvailabilityRemote2,
    @SerialName("quote_cancellation")
    val quoteCancellation: QuoteCancellationRemote,
    @SerialName("quote_down_payment")
    val quoteDownPayment: QuoteDownPaymentRemote3,
    @SerialName("quote_message_input")
    val quoteMessageInput: QuoteMessageInputRemote?,
    @SerialName("quote_valid_until")
    val quoteValidUntil: QuoteValidUntilRemote
)
