package unnamed

import de.talrato.profis.partner.plugin.mover.features.dashboardarea.nativetabs.PrimeNativeTabsFragment

/** Supplies the fragment's view model factory. */
class ViewModelFactoryProvider7(val fragment: PrimeNativeTabsFragment) : Function0<ViewModelFactory2> {
    /** Fetches the view model factory from the fragment. */
    override fun invoke(): ViewModelFactory2 {
        // Reads the property on every call, so a factory assigned later is still returned.
        return fragment.viewModelFactory
    }
}
