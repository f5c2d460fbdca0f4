package unnamed

import de.talrato.profis.partner.plugin.mover.features.messenger.MessengerOverviewFragment

private class ViewModelFactoryProvider15(
    private val fragment: MessengerOverviewFragment
) : () -> ViewModelFactory2 {
    /**
     * Reads the fragment's factory on every call, not when this object is built.
     */
    override fun invoke(): ViewModelFactory2 = fragment.viewModelFactory
}
