/*
 * Returns a builder lambda that updates the toolbar config with a configurator built from the
 * receiver builder, fragment and URL.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.inboxcustomer.InboxCustomerWebViewFragment
import unnamed.InboxToolbarConfigurator2 as InboxToolbarConfigurator

internal fun inboxScreenConfiguration(
    fragment: InboxCustomerWebViewFragment,
    url: String
): ScreenConfiguration.Builder.(ScreenConfiguration.Builder) -> Unit = {
    updateToolbarConfig(InboxToolbarConfigurator(this, fragment, url))
}
