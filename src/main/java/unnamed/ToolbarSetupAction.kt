/*
 * Sets up the web view screen's chrome: it hides the bottom navigation bar and shows the toolbar
 * with an up arrow and a divider. The title comes from the navigator's destination for url.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.webview.SingleScreenWebViewFragment

class ToolbarSetupAction(
    val callback: ScreenConfiguration.Builder,
    val fragment: SingleScreenWebViewFragment,
    val url: String
) : (TopNavigationConfig.Builder, TopNavigationConfig.Builder) -> Unit {
    override fun invoke(toolbar: TopNavigationConfig.Builder, it: TopNavigationConfig.Builder) {
        val i = SingleScreenWebViewFragment.DEFAULT_INT
        callback.setShowBottomNavigationBar(false)
        toolbar.setVisible(true)
        toolbar.setShowUpArrow(true)

        val host = fragment
        val destination = host.getNavigator().read(url)
        // When url has no destination or title, the fragment's defaultMatcher value is used
        // instead, and the cast throws if that value is not a String.
        val title = destination?.presentation?.title ?:(host.defaultMatcher.value as String)
        toolbar.setTitle(title)
        toolbar.setShowDivider(true)
    }
}
