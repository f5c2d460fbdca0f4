/*
 * Sets up the screen for an inbox customer web view. It turns on the bottom navigation bar and
 * shows the top toolbar with a divider and logo but no up arrow. The toolbar title is looked up by
 * inbox id.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.inboxcustomer.InboxCustomerWebViewFragment

internal class InboxToolbarConfigurator2(
    private val callback: ScreenConfiguration.Builder,
    private val fragment: InboxCustomerWebViewFragment,
    private val inboxId: String
): kotlin.Function2<TopNavigationConfig.Builder, TopNavigationConfig.Builder, kotlin.Unit> {

    override fun invoke(toolbar: TopNavigationConfig.Builder, builder: TopNavigationConfig.Builder): kotlin.Unit {
        callback.setShowBottomNavigationBar(true)
        toolbar.setVisible(true)
        toolbar.setShowUpArrow(false)
        // Uses the fragment's default title when there is no link description, presentation or
        // title for inboxId.
        toolbar.setTitle(fragment.navigator.findLinkDescription(inboxId)?.presentation?.title ?: fragment.defaultTitle)
        toolbar.setShowDivider(true)
        toolbar.setShowLogo(true)
    }
}
