/*
 * Handles the prime_dashboard_web app link. It shows the link's banner as a tab root, and it
 * builds a PrimeWebFragment as the fallback screen. That fragment's initial URL depends on the
 * path of the incoming link.
 */
package unnamed

import android.net.Uri
import androidx.fragment.app.Fragment
import de.talrato.profis.partner.plugin.mover.MoverPlugin
import de.talrato.profis.partner.plugin.mover.features.dashboardarea.PrimeWebFragment
import de.talrato.profis.partner.plugin.mover.features.webview.WebViewFragment

internal class PrimeDashboardLink : AppLinkHandler() {

    override val key = "prime_dashboard_web"

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        // A null fragment throws IllegalArgumentException before any banner is shown.
        requireNotNull(fragment)
        showBannerForLink(appLink, fragment, NavOptions(isTabRoot = true))
    }

    override fun createFallbackFragment(appLink: AppLink<*>): Fragment =
        PrimeWebFragment().apply {
            // A link whose path starts with /sp/native/stack/chats is sent to the environment base
            // URL plus the prime_dashboard web path and keeps the query of appLink.url. Any other
            // link loads originalUrl unchanged.
            val initialUrl = if (Uri.parse(appLink.originalUrl).path.orEmpty().startsWith("/sp/native/stack/chats")) {
                Uri.parse(
                    MoverPlugin.internalServices.initialDataService.environment().baseUrl +
                        MoverPlugin.internalServices.initialDataService.initialData().webPaths["prime_dashboard"].toString()
                )
                    .buildUpon()
                    .encodedQuery(runCatching { Uri.parse(appLink.url).query }.getOrDefault(""))
                    .toString()
            } else {
                appLink.originalUrl
            }
            applyArguments(WebViewFragment.newInstance(initialUrl))
        }

    // The mover's AppLink.showBannerForLink (MoverNavigation.kt), in the call form used above.
    private fun showBannerForLink(appLink: AppLink<*>, fragment: Fragment, navOptions: NavigationOptions) =
        appLink.showBannerForLink(fragment, navOptions)
}
