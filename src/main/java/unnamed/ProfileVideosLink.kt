/*
 * Handles the "profile_videos" app link by navigating through a list of fragments. For external
 * links the plugin's root fragment comes first, then the passed root fragment opened single-top.
 * createFallbackFragment builds a video overview fragment that is given the link.
 */
package unnamed

import androidx.fragment.app.Fragment

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.features.profile.videos.overview.VideoOverviewFragment

class ProfileVideosLink : AppLinkHandler3() {

    override val key: String = "profile_videos"

    override fun createFallbackFragment(appLink: AppLink<*>): BaseC24Fragment? {
        return VideoOverviewFragment().also { it.navigateWithAppLink(appLink) }
    }

    override fun showFragment(
        appLink: AppLink<*>,
        rootFragment: Fragment?
    ) {
        val customDeeplinks = mutableListOf<BaseC24Fragment>().apply {
            if(appLink.isExternalAppLink()) {
                // rootFragment() is null when the profile overview cannot be built: the videos then open alone.
                CraftsmenPlugin.Companion.getInstance().dependencies.fragments().rootFragment()?.let { this += it }
            }
        }
        val fragmentsWithNavOptions = mutableListOf<Pair<BaseC24Fragment, TransactionNavOptions>>().apply {
            customDeeplinks.forEach {
                // Plugin fragments keep default navigation options.
                this += it to TransactionNavOptions()
            }

            // Throws if rootFragment is null, and fails the cast if it is not a BaseC24Fragment.
            this += (requireNotNull(rootFragment) as BaseC24Fragment) to TransactionNavOptions(launchSingleTop = true)
        }
        appLink.navigateToFragments(fragmentsWithNavOptions)
    }
}
