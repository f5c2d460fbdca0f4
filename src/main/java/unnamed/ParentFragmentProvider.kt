/*
 * Supplies the given MessengerFragment's parent fragment on each call; requireParentFragment
 * throws IllegalStateException when there is none.
 */
package unnamed

import androidx.fragment.app.Fragment
import de.talrato.profis.partner.plugin.mover.features.messenger.MessengerFragment

class ParentFragmentProvider(private val fragment: MessengerFragment) : () -> Fragment {

	override fun invoke(): Fragment = fragment.requireParentFragment()
}
