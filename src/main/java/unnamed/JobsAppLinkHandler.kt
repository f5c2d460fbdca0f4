/*
 * Handles the dashboard app link by opening the supplied jobs fragment, with the link's query
 * deciding whether the stack is recreated.
 */
package unnamed

import androidx.fragment.app.Fragment
import de.talrato.profis.partner.plugin.portal.feature.jobs.JobsFragment

class JobsAppLinkHandler : AppLinkHandler() {

    override val destination = "dashboard"

    override fun getKey2(): String = destination

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        // A missing value or anything other than "true" (case-insensitive) gives false, since
        // String?.toBoolean() is only true for that text.
        val newApps = appLink.url.let(QueryParser::parseQuery)
            .get("enforceStackRecreation")
            .toBoolean()


        val name = JobsAppLinkHandler::class.java.simpleName.apply {
            if (length > 23) substring(0, 23)
        }
        Logger.logInfoTagged(name,
                             "NavigationMediator -> open JobsFragment || enforceStackRecreation = $newApps")
        // Tracking happens only for links from an external source whose first path segment is
        // "dashboard".
        if (appLink.isExternalSource() && appLink.firstPathSegment == destination) {
            ExternalLinkTracker.trackDashboardLink()
        }

        // requireNotNull throws when no fragment was supplied. The later cast throws for fragments
        // that are not BaseC24Fragment.
        navigateTo(appLink, requireNotNull(fragment), NavOptions(addToBackStack = true), newApps)
    }

    /**
     * The fallback is always a new JobsFragment.
     */
    override fun createFallbackFragment(appLink: AppLink<*>): Fragment = JobsFragment()

    // The portal's AppLink.navigateTo (AppLinkKt.kt; a portal route), in the call form used above.
    private fun navigateTo(appLink: AppLink<*>, fragment: Fragment, navOptions: NavOptions, stacked: Boolean) =
        appLink.navigateTo(fragment as BaseC24Fragment, navOptions, stacked)
}
