/*
 * Handles the profile_services app link, whose screen is a ServicesWebFragment in the
 * single-screen web view. showFragment logs the opening when events logging is enabled, then opens
 * the link on fragmentManager, which must be a non-null BaseContentFragment or the call throws.
 */
package unnamed

import androidx.fragment.app.Fragment
import de.talrato.profis.partner.plugin.events.features.profile.services.ServicesWebFragment
import de.talrato.profis.partner.plugin.events.features.webview.SingleScreenWebviewFragment

internal class ServicesWebNavigation : WebviewAppLinkHandler() {
    private val screenName = "profile_services"
    override val key get() = screenName

    override fun showFragment(appLink: AppLink<*>, fragmentManager: Fragment?) {
        val simpleName = ServicesWebNavigation::class.java.simpleName
        val message = "NavigationMediator -> open '$screenName' in SingleScreenWebView"
        if (EventsLogConfig.isEnabled) {
            EventsLogger.log("[Events] ", message, simpleName)
        }

        val components = QueryParser.parseQuery(appLink.url)

        // A parsed key containing "services" opens the link without naming a tab; otherwise it
        // goes to the PROFILE tab's stack.
        if (components.entries.any { it.key.contains("services") }) {
            appLink.openFragment(requireNotNull(fragmentManager) as BaseContentFragment)
            return
        }

        appLink.openFragment(
            requireNotNull(fragmentManager) as BaseContentFragment,
            stackType = BottomNavTab.PROFILE,
        )
    }

    override fun createFragment(): SingleScreenWebviewFragment = ServicesWebFragment()
}
