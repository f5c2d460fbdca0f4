/*
 * A zero-argument callback whose work is chosen by functionId. Id 0 pops a certificates fragment
 * and returns Unit; any other id returns a Boolean read from a quote form state.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.profile.certificates.overview.CertificatesFragment

class DeferredAction3(
    private val target: Any,
    private val functionId: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (functionId) {
            0 -> {
                popFragmentSafely(target as CertificatesFragment)
                Unit
            }
            else -> {
                // True only when an active quote exists and its value differs from the current
                // input validity value.
                val state = target as QuoteFormState
                (state.currentActiveQuote.value != null && state.inputValidity.value != state.currentActiveQuote.value)
            }
        }
    }
}
