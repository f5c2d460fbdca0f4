/*
 * Supplies the view model factory of the fragment chosen by kind.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import de.talrato.profis.partner.plugin.craftsmen.features.messenger.MessengerFragment
import de.talrato.profis.partner.plugin.craftsmen.features.reviewrequest.ReviewRequestBottomSheet

class ViewModelFactoryProvider(val kind: Int, val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = when (kind) {
        // Kind 0 requires a MessengerFragment. Any other kind casts to ReviewRequestBottomSheet,
        // so a fragment of another type throws ClassCastException.
        0 -> (fragment as MessengerFragment).viewModelFactory
        else -> (fragment as ReviewRequestBottomSheet).viewModelFactory
    }
}
