/*
 * Serializable quote limits: price, down payment and total bounds in integer cents, plus caps on
 * unit amount and item name length, and a tax value.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class serial name is set explicitly, so renaming or moving the Kotlin class leaves it
 * unchanged. All ten fields are required, since none has a default.
 */
@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.common.remoteconfig.model.domain.settings.quoteconfig.QuoteConstants")
data class QuoteConstants(
    @SerialName("tax_in_int") val taxInInt: Int,
    @SerialName("min_price_per_hour_in_cents") val minPricePerHourInCents: Int,
    @SerialName("max_price_per_hour_in_cents") val maxPricePerHourInCents: Int,
    @SerialName("max_price_per_unit_in_cents") val maxPricePerUnitInCents: Int,
    @SerialName("max_amount_of_units") val maxAmountOfUnits: Int,
    @SerialName("min_down_payment_in_cent") val minDownPaymentInCent: Int,
    @SerialName("max_total_price_per_price_group_in_cents") val maxTotalPricePerPriceGroupInCents: Int,
    @SerialName("min_total_price_in_cents") val minTotalPriceInCents: Int,
    @SerialName("max_total_price_in_cents") val maxTotalPriceInCents: Int,
    @SerialName("max_name_length_of_price_item") val maxNameLengthOfPriceItem: Int,
)
