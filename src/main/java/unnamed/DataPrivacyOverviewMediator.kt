/*
 * Connects the data privacy overview screen to app-link navigation. It reports a fixed key and
 * supplies a DataPrivacyOverviewFragment as its fallback fragment. When showing a fragment, it
 * logs and then navigates to it with fade animations as a single-top launch.
 */
package unnamed

import androidx.fragment.app.Fragment
import de.talrato.profis.partner.plugin.portal.feature.dataprivacy.DataPrivacyOverviewFragment

class DataPrivacyOverviewMediator : AppLinkHandler() {

    /**
     * key returns this string, so changing it changes the key this handler reports.
     */
    val navigationKey = "data_privacy_overview"

    override fun createFallbackFragment(appLink: AppLink<*>): BaseFragment = DataPrivacyOverviewFragment()

    override val key: String get() = navigationKey

    /**
     * Needs a non-null fragment that is a BaseC24Fragment. A null fragment fails at
     * requireNotNull, and any other type fails at the cast.
     */
    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        val tag = DataPrivacyOverviewMediator::class.java.simpleName
            .let { TagFormatter.shorten(it, 23, 0, "substring(...)") }
        AppLogger.debug(tag, "NavigationMediator -> open DataPrivacyOverviewFragment")
        // Throws IllegalArgumentException when no fragment was passed. This happens after the
        // debug log has already been written.
        requireNotNull(fragment)
        appLink.navigateTo(
            fragment as BaseC24Fragment,
            NavOptions(
                enterAnim = R.anim.fade_in,
                exitAnim = R.anim.fade_out,
                shouldLaunchSingleTop = true
            )
        )
    }
}
