package unnamed

import androidx.fragment.app.Fragment
import de.talrato.profis.partner.plugin.portal.feature.welcome.WelcomeFragment

/**
 * The portal's welcome route (key [WelcomeRouteKey], baseUrl + "portal/welcome", the splash screen's start link when
 * nobody is logged in): shows the welcome screen on the link's stack, as the tutorial overview link shows its screen.
 */
internal class WelcomeAppLink : AppLinkHandler() {

    override val key = WelcomeRouteKey().key

    override fun createFallbackFragment(appLink: AppLink<*>): BaseC24Fragment {
        return WelcomeFragment()
    }

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        appLink.navigateTo(requireNotNull(fragment) as BaseC24Fragment, NavOptions(enterAnim = R.anim.fade_in, exitAnim = R.anim.hold), stacked = false)
    }
}
