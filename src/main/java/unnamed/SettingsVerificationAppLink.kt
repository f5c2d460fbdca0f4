/*
 * Handles the settings verification app link. Its fallback is a portal web view opened on the
 * verification URI, and fragments are shown with a slide-in-from-right transition.
 */
package unnamed

import androidx.fragment.app.Fragment
import de.talrato.profis.partner.plugin.portal.feature.webview.PortalWebViewFragment

class SettingsVerificationAppLink : AppLinkHandler() {

    override val key: String = "settings_verification"

    override fun createFallbackFragment(appLink: AppLink<*>): Fragment {
        val url = PortalUris.buildVerificationUri().toString()

        return PortalWebViewFragment().apply {
            arguments = PortalWebViewFragment.BundleFactory.create(url)
        }
    }

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        // A null fragment throws IllegalArgumentException, and a fragment that is not a
        // BaseC24Fragment fails the cast below.
        requireNotNull(fragment)
        appLink.navigateTo(
            fragment as BaseC24Fragment,
            NavOptions(
                enterAnim = R.anim.slide_in_right,
                exitAnim = R.anim.slide_out_left
            )
        )
    }
}
