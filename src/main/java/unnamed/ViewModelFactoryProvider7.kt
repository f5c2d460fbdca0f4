@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import de.talrato.profis.partner.plugin.mover.features.dashboardarea.nativetabs.PrimeNativeTabsFragment

/** Supplies the fragment's view model factory. */
class ViewModelFactoryProvider7(val fragment: PrimeNativeTabsFragment) : Function0<ViewModelFactory> {
    /** Fetches the view model factory from the fragment. */
    override fun invoke(): ViewModelFactory {
        // Reads the property on every call, so a factory assigned later is still returned.
        return fragment.viewModelFactory
    }
}
