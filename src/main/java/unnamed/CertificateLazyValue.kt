/*
 * Returns a value on invoke, chosen by type: 0 returns the viewModelFactory of a
 * CertificatesFragment owner, any other type reads hourly or total cents from a QuoteFormState
 * owner.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.profile.certificates.overview.CertificatesFragment

internal class CertificateLazyValue(
    private val owner: Any,
    private val type: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (type) {
        0 -> (owner as CertificatesFragment).viewModelFactory
        else -> {
            val formState = owner as QuoteFormState
            // A PER_HOUR price rule yields pricePerHourInCents; every other rule yields
            // totalCostInCents.
            when (formState.priceRule.value) {
                PriceUnit.PER_HOUR -> formState.pricePerHourInCents.value
                else -> formState.totalCostInCents.value
            }
        }
    }
}
