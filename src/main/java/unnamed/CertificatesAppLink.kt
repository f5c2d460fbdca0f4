/*
 * App-link handler under the key profile_certificates that opens CertificatesFragment.
 */
package unnamed

import androidx.fragment.app.Fragment
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.plugin.craftsmen.features.profile.certificates.overview.CertificatesFragment

class CertificatesAppLink : AppLinkHandler3() {
    override fun createFallbackFragment(appLink: AppLink<*>): BaseC24Fragment {
        // A fresh fragment receives the app link through navigateWithAppLink.
        return CertificatesFragment().also {
            it.navigateWithAppLink(appLink)
        }
    }

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        // For an external link, the plugin's parent screen goes first with default options. If the
        // link is internal, or createFragment returns null, listOfNotNull leaves only the
        // certificates fragment, launched single-top. A null fragment makes requireNotNull throw.
        appLink.navigateToFragments(
            listOfNotNull(
                if (appLink.isExternalAppLink()) {
                    CraftsmenPlugin.featureRegistry.navigationItems.parentScreen()
                        .createFragment()
                        ?.to(NavigationOptions())
                } else {
                    null
                },
                (requireNotNull(fragment) as BaseC24Fragment).to(
                    NavigationOptions(shouldLaunchSingleTop = true)
                )
            )
        )
    }

    override val key: String get() = "profile_certificates"

}
