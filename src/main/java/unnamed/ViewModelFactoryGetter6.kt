/*
 * Gives out the PairInsightsFragment's viewModelFactory, reading the property on each invoke
 * rather than at construction.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.features.pairinsights.PairInsightsFragment

class ViewModelFactoryGetter6(
    private val fragment: PairInsightsFragment,
) : Function0<ViewModelFactory> {
    override fun invoke(): ViewModelFactory = fragment.viewModelFactory
}
