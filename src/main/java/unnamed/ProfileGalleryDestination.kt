/*
 * Opens the profile gallery for a link, falling back to a new image gallery fragment and, for
 * external links, putting the plugin settings screen ahead of it.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.features.profile.imagegallery.ImageGalleryFragment

// AppLinkHandler: the link handler base (AppLinkHandler2 is the final mark-as-hired / push request handler).
class ProfileGalleryDestination : AppLinkHandler() {
    override val key = "profile_gallery"

    override fun createFallbackFragment(appLink: AppLink<*>): BaseC24Fragment {
        return ImageGalleryFragment().also { it.navigateWithAppLink(appLink) }
    }

    override fun showFragment(appLink: AppLink<*>, fragment: BaseC24Fragment?) {
        // Internal links get no settings screen and navigate to the gallery alone.
        val pluginSettingsFragment =
            if (appLink.isExternalAppLink()) CraftsmenPlugin.requireInstance.pluginSettings.screens().getScreen() else null

        val fragments = buildList {
            if (pluginSettingsFragment != null) {
                add(pluginSettingsFragment to FragmentNavOptions())
            }
            // Added last, after the optional settings screen; requireNotNull throws
            // IllegalArgumentException when no fragment was given.
            add(requireNotNull(fragment) to FragmentNavOptions(launchSingleTop = true))
        }
        appLink.navigateToFragments(fragments)
    }
}
