/*
 * Applies the inbox screen settings to a ScreenConfiguration builder. It turns on the bottom
 * navigation bar and hands the toolbar setup to InboxToolbarConfigurator.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.inboxcustomer.InboxCustomerFragment
import kotlin.jvm.functions.Function2

class ConfigureScreenLambda3 : Function2<ScreenConfiguration.Builder, ScreenConfiguration.Builder, Unit> {
    /**
     * Only the first builder is changed. The result lives in that builder's state, since invoke
     * returns Unit.
     */
    override fun invoke(builder: ScreenConfiguration.Builder, other: ScreenConfiguration.Builder) {
        val zeroIndex = InboxCustomerFragment.ZERO_INDEX
        builder.setShowBottomNavigationBar(true)
        // The Java configurator is a raw Function2 over two TopNavigationConfig.Builders.
        @Suppress("UNCHECKED_CAST")
        builder.updateToolbarConfig(
            InboxToolbarConfigurator() as TopNavigationConfig.Builder.(TopNavigationConfig.Builder) -> Unit
        )
    }
}
