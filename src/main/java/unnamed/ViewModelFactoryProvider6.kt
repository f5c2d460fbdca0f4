/*
 * Returns the fragment's viewModelFactory, reading the property anew on each call.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.features.messenger.markashired.MarkAsHiredBottomSheetFragment

class ViewModelFactoryProvider6(
    private val fragment: MarkAsHiredBottomSheetFragment
) : () -> ViewModelFactory {

    override fun invoke(): ViewModelFactory {
        return fragment.viewModelFactory
    }
}
