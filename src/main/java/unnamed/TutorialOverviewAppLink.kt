/*
 * Deep-link handler under the key tutorial_overview that opens TutorialOverviewFragment with a
 * fade-in over a held exit animation.
 */
package unnamed

import androidx.fragment.app.Fragment
import de.talrato.profis.partner.plugin.portal.feature.tutorials.overview.TutorialOverviewFragment

/**
 * Обработчик диплинка c переходом на обзор туториалов
 */
internal class TutorialOverviewAppLink : AppLinkHandler() {

    override val key = "tutorial_overview"

    /**
     * Creates a new TutorialOverviewFragment on every call.
     */
    override fun createFallbackFragment(appLink: AppLink<*>): BaseC24Fragment {
        return TutorialOverviewFragment()
    }

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        // A null fragment fails requireNotNull with IllegalArgumentException. A Fragment that is
        // not a BaseC24Fragment fails the cast in navigateTo. The route is opened unstacked.
        navigateTo(
            appLink = appLink,
            fragment = requireNotNull(fragment),
            options = NavOptions(enterAnim = R.anim.fade_in, exitAnim = R.anim.hold),
        )
    }

    // The portal's AppLink.navigateTo (welcome banner, stack of the link).
    private fun navigateTo(appLink: AppLink<*>, fragment: Fragment, options: NavOptions) =
        appLink.navigateTo(fragment as BaseC24Fragment, options, stacked = false)
}
