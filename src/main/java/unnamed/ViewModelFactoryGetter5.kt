/*
 * A function object that returns the overview fragment's viewModelFactory. It reads the property
 * each time it is invoked, not once at construction.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.profile.overview.OverviewFragment

internal class ViewModelFactoryGetter5(
    private val fragment: OverviewFragment
) : () -> CraftsmenViewModelFactory {
    override fun invoke(): CraftsmenViewModelFactory {
        return fragment.viewModelFactory
    }
}
