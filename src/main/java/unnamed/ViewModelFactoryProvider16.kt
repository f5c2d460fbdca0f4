/*
 * ViewModelFactoryProvider16 supplies a CraftsmenViewModelFactory by reading the fragment's
 * daggerFactory on each call, so it always returns the field's current value.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.messengeroverview.MessengerOverviewFragment

class ViewModelFactoryProvider16(val fragment: MessengerOverviewFragment) : () -> CraftsmenViewModelFactory {
    override fun invoke(): CraftsmenViewModelFactory {
        val f = fragment
        val vmf = f.daggerFactory
        return vmf
    }
}
