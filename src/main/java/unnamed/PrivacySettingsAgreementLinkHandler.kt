package unnamed

import androidx.fragment.app.Fragment

import de.talrato.profis.partner.plugin.portal.feature.privacysettingsagreement.PrivacySettingsAgreementFragment

class PrivacySettingsAgreementLinkHandler : AppLinkHandler3() {

    /**
     * The key this handler answers to, returned by getKey2.
     */
    val deeplinkDestination: String = "data_privacy_settings_agreement"

    override val key get() = deeplinkDestination

    override fun createFallbackFragment(appLink: AppLink<*>): Fragment {
        return PrivacySettingsAgreementFragment()
    }

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        // Throws IllegalArgumentException when no fragment is supplied.
        appLink.navigateTo(requireNotNull(fragment) as BaseC24Fragment)
    }

    /** The portal's AppLink.navigateTo (AppLinkKt.kt, which hands the link's success uri on), in the call form used above. */
    private fun AppLink<*>.navigateTo(fragment: BaseC24Fragment) = navigateTo(fragment, NavOptions(), stacked = false)
}
