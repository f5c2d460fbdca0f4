/*
 * Supplies the factory by reading the fragment's viewModelFactory on each call, not at
 * construction.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.insights.InsightsFragment

class ViewModelFactoryProvider14(private val fragment: InsightsFragment) : () -> CraftsmenViewModelFactory {
    override fun invoke() = fragment.viewModelFactory
}
