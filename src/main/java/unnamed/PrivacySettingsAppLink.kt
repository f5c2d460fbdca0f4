/*
 * Handles the app link keyed "data_privacy_settings". It offers a new PrivacySettingsFragment as
 * the fallback. When asked to show a fragment, it logs, picks one of two enter/exit animation
 * pairs from the remote toggle main_settings_active, and navigates unstacked to that fragment.
 */
package unnamed

import androidx.fragment.app.Fragment
import de.talrato.profis.partner.homeapi.services.CoreHomeServicesProvider
import de.talrato.profis.partner.plugin.portal.feature.privacysettings.PrivacySettingsFragment

class PrivacySettingsAppLink : AppLinkHandler() {

    override val key: String
        get() = DESTINATION_KEY

    override fun createFallbackFragment(appLink: AppLink<*>): BaseC24Fragment? =
        PrivacySettingsFragment()

    override fun showFragment(
        appLink: AppLink<*>,
        fragment: Fragment?
    ) {
        val tag = PrivacySettingsAppLink::class.java.simpleName.apply { if (length > 23) substring(0, 23) }
        Log.i(tag, "NavigationMediator -> open PrivacySettingsFragment")

        val application = requireNotNull(ApplicationHolder.application)
        // Throws ClassCastException if the application is not a CoreHomeServicesProvider; a
        // missing toggle counts as off and selects the second pair.
        val navOptions = if ((application as CoreHomeServicesProvider).provide().redesignRemoteConfig.isMainSettingsActive()) {
            NavOptions(
                enterAnim = 2130772028,
                exitAnim = 2130772030
            )
        } else {
            NavOptions(
                enterAnim = 2130772021,
                exitAnim = 2130772022
            )
        }

        // The fragment must be non-null and a BaseC24Fragment, else requireNotNull or the cast
        // throws.
        appLink.navigateTo(requireNotNull(fragment) as BaseC24Fragment, navOptions, stacked = false)
    }

    companion object {
        private const val DESTINATION_KEY: String = "data_privacy_settings"
    }
}

/** The core remote config (its feature toggles), as the link asks whether the redesigned main settings are on. */
private val HomeServices.redesignRemoteConfig: AppServices2.Environments get() = environment

/** The core remote toggle "main_settings_active"; off while the remote config does not send it. */
private fun AppServices2.Environments.isMainSettingsActive(): Boolean =
    getSettings().featureToggles["main_settings_active"] == true
