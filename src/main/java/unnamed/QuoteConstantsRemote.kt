/*
 * Holds ten optional integer limits for quotes, decoded with kotlinx.serialization from snake_case
 * keys. Every field defaults to null, so a key missing from the input decodes to null instead of
 * failing.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level SerialName sets the descriptor name, which polymorphic encoding writes as the
 * type discriminator. Field keys come from the per-property SerialName values.
 */
@Serializable
@SerialName("com.example.app.partner.plugin.craftsmen.common.remoteconfig.network.model.settings.quoteconfig.QuoteConstantsRemote")
data class QuoteConstantsRemote(
    @SerialName("tax_in_int")
    val taxInInt: Int? = null,
    @SerialName("min_price_per_hour_in_cents")
    val minPricePerHourInCents: Int? = null,
    @SerialName("max_price_per_hour_in_cents")
    val maxPricePerHourInCents: Int? = null,
    @SerialName("max_price_per_unit_in_cents")
    val maxPricePerUnitInCents: Int? = null,
    @SerialName("max_amount_of_units")
    val maxAmountOfUnits: Int? = null,
    @SerialName("min_down_payment_in_cent")
    val minDownPaymentInCent: Int? = null,
    @SerialName("max_total_price_per_price_group_in_cents")
    val maxTotalPricePerPriceGroupInCents: Int? = null,
    @SerialName("min_total_price_in_cents")
    val minTotalPriceInCents: Int? = null,
    @SerialName("max_total_price_in_cents")
    val maxTotalPriceInCents: Int? = null,
    @SerialName("max_name_length_of_price_item")
    val maxNameLengthOfPriceItem: Int? = null
)
