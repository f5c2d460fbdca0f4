/*
 * Puts a customer overview toolbar, built around the given web fragment, into the first screen
 * builder; the second builder argument is ignored.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.features.customeroverview.CustomerOverviewWebFragment

class CustomerOverviewScreenConfigurer(
    private val fragment: CustomerOverviewWebFragment,
) : (ScreenBuilder, ScreenBuilder) -> Unit {
    override fun invoke(configBuilder: ScreenBuilder, scope: ScreenBuilder) {
        configBuilder.updateToolbarConfig(CustomerOverviewToolbarBuilder(fragment))
    }
}
