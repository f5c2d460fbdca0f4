/*
 * Applies screen settings from a web fragment and its URL, picking the branch by screenType. Only
 * the parent builder is changed; the screen argument is not used.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.features.profile.ProfileWebViewFragment
import de.talrato.profis.partner.plugin.mover.features.webview.SingleScreenWebFragment
import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment

// Screen setup shared by the profile web fragment (type 0) and the single screen web fragment.
class ScreenConfigurator3(
    val fragment: PluginWebFragment,
    val url: String,
    val screenType: Int,
) : (ScreenBuilder, ScreenBuilder) -> Unit {
    override fun invoke(parent: ScreenBuilder, screen: ScreenBuilder) {
        when (screenType) {
            0 -> {
                // If screenType is 0 but the fragment is not a ProfileWebViewFragment, this cast
                // throws a ClassCastException.
                val fragment = fragment as ProfileWebViewFragment
                // Only type 0 turns the bottom navigation bar on. The other branch leaves it
                // unchanged.
                parent.setShowBottomNavigationBar(true)
                parent.updateToolbarConfig(ProfileToolbarConfig(fragment, url))
            }
            else -> {
                // Every nonzero screenType takes this branch and needs a SingleScreenWebFragment,
                // otherwise the cast throws.
                val fragment = fragment as SingleScreenWebFragment
                parent.updateToolbarConfig(SingleScreenToolbarConfig(parent, fragment, url))
            }
        }
    }
}
