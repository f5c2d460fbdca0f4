package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import de.talrato.profis.partner.plugin.craftsmen.features.profile.happinessguaranteeterms.HappinessGuaranteeTermsFragment
import de.talrato.profis.partner.plugin.craftsmen.features.quotedetails.QuoteDetailsBottomSheet

/**
 * Returns the viewModelFactory of host, choosing which fragment type to cast host to according to
 * tag.
 */
internal class ViewModelFactoryProvider8(private val tag: Int, private val host: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Any nonzero tag expects a QuoteDetailsBottomSheet, and only 0 expects a
        // HappinessGuaranteeTermsFragment. For example, tag 1 with any other host throws
        // ClassCastException.
        if (tag != 0) {
            return (host as QuoteDetailsBottomSheet).viewModelFactory
        } else {
            return (host as HappinessGuaranteeTermsFragment).viewModelFactory
        }
    }
}
