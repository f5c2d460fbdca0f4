/*
 * Sets up the inbox requests screen's chrome: the bottom navigation is shown and the toolbar is
 * visible with logo and divider but no up arrow. The title comes from the navigator entry stored
 * under requestKey when present.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.inboxrequests.InboxRequestsWebViewFragment
import unnamed.ScreenConfiguration as ToolbarStyle

internal class ToolbarConfigurator5(
    val toolbarStyle: ToolbarStyle.Builder,
    val fragment: InboxRequestsWebViewFragment,
    val requestKey: String
) : Function2<TopNavigationConfig.Builder, TopNavigationConfig.Builder, Unit> {

    override fun invoke(toolbar: TopNavigationConfig.Builder, it: TopNavigationConfig.Builder) {
        toolbarStyle.setShowBottomNavigationBar(true)
        toolbar.setVisible(true)
        toolbar.setShowUpArrow(false)
        // Use the resolved link's title, falling back to the fragment's default.
        val title = fragment.getNavigator().read(requestKey)?.presentation?.title
            ?: fragment.defaultMatcher.value as String
        toolbar.setTitle(title)
        toolbar.setShowDivider(true)
        toolbar.setShowLogo(true)
    }
}
