/*
 * Serializable down payment record whose properties map to snake_case JSON keys under a fixed
 * serial name, with percent and amount allowed to be null while the necessity flag must always be
 * present.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("de.talrato.profis.partner.plugin.craftsmen.features.quoting.quoteitemization.datasource.network.model.outgoing.QuoteDownPaymentRemote")
data class QuoteDownPaymentRemote3(
    @SerialName("down_payment_in_percent")
    val downPaymentInPercent: Int?,
    @SerialName("down_payment_amount_in_cents")
    val downPaymentPriceInCents: Int?,
    @SerialName("down_payment_necessary")
    val downPaymentNecessary: Boolean
) {
    /**
     * Overrides the generated toString so the printed class name lacks the trailing 3 and matches
     * the last segment of the serial name.
     */
    override fun toString(): String =
        "QuoteDownPaymentRemote(downPaymentInPercent=" + downPaymentInPercent + ", downPaymentPriceInCents=" +
            downPaymentPriceInCents + ", downPaymentNecessary=" + downPaymentNecessary + ")"
}
