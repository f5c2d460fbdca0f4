/*
 * Opens the social media profile screen for app links keyed "profile_social_media". Its fallback
 * is a new SocialMediaFragment that navigates with the link.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.features.profile.socialmedia.SocialMediaFragment

class SocialMediaLinkHandler : AppLinkHandler3() {

    override val key: String = "profile_social_media"

    override fun showFragment(appLink: AppLink<*>, fragment: BaseC24Fragment?) {
        // For a link from outside the app, the root fragment comes before the target, which gives
        // two entries. An internal link opens the target alone.
        val internalFragment = if (appLink.isExternalAppLink) {
            CraftsmenPlugin.requireInstance().dependencies.navigationProvider().rootFragment()
        } else {
            null
        }

        val fragments = buildList {
            internalFragment?.let {
                add(it to NavOptions())
            }

            // The target is always last and single-top; a null fragment throws here.
            add(requireNotNull(fragment) to NavOptions(shouldLaunchSingleTop = true))
        }

        appLink.navigateToFragments(fragmentListWithNavOptions = fragments)
    }

    override fun getFallback(appLink: AppLink<*>): BaseC24Fragment = SocialMediaFragment().apply {
        navigateWithAppLink(appLink)
    }
}
