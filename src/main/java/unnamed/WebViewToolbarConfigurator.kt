/*
 * Sets up the screen chrome for a third-party web view. It hides the bottom navigation bar and
 * shows a top bar with an up arrow, a divider and a title taken from the fragment's
 * initializerMatcher value; the second builder argument is ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import de.talrato.profis.partner.plugin.craftsmen.features.webview.ThirdPartyWebViewFragment

class WebViewToolbarConfigurator(
    private val callback: ScreenConfiguration.Builder,
    private val fragment: ThirdPartyWebViewFragment,
) : (TopNavigationConfig.Builder, TopNavigationConfig.Builder) -> Unit {
    override fun invoke(top: TopNavigationConfig.Builder, _unused: TopNavigationConfig.Builder) {
        callback.setShowBottomNavigationBar(false)
        top.setVisible(true)
        top.setShowUpArrow(true)
        top.setTitle(fragment.initializerMatcher.value)
        top.setShowDivider(true)
    }
}
