/*
 * Returns the messenger overview fragment's view model factory, read fresh on every call.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.features.messenger.MessengerOverviewFragment

private class ViewModelFactoryProvider15(
    private val fragment: MessengerOverviewFragment
) : () -> ViewModelFactory {
    override fun invoke(): ViewModelFactory = fragment.viewModelFactory
}
