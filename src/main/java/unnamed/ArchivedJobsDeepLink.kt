/*
 * Handles the deep link under the key below by opening the jobs screen on a preselected tab.
 * createFallbackFragment builds that JobsFragment, and showFragment logs, counts links from an
 * external source and then navigates to the fragment it is handed.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.feature.jobs.JobsFragment

class ArchivedJobsDeepLink : AppLinkHandler() {

    override val key: String = "inbox_web_archive"

    override fun createFallbackFragment(appLink: AppLink<*>): BaseC24Fragment {
        val fragment = JobsFragment()
        JobType.QUOTATION
        // Page index 5 is the tab the screen opens on.
        fragment.setInitialPage(5)
        return fragment
    }

    override fun showFragment(appLink: AppLink<*>, fragment: BaseC24Fragment?) {
        val tag = ArchivedJobsDeepLink::class.java.simpleName.apply {
            substring(0, length.coerceAtMost(23))
        }
        AppLogger.logTagged(tag, "NavigationMediator - open JobsFragment in ARCHIVED tab")

        if (appLink.isExternalSource()) {
            // Only the path segments "quotes" and "q" are counted; any other segment, or a link
            // that is not from an external source, records nothing.
            when (appLink.firstPathSegment) {
                "quotes" -> LinkTracker.trackQuotesLink()
                "q" -> LinkTracker.trackQLink()
            }
        }

        // requireNotNull throws IllegalArgumentException when no fragment is passed in.
        appLink.navigateToFragment(requireNotNull(fragment), stacked = true)
    }

    /** The portal's AppLink.navigateTo (AppLinkKt.kt), in the call form used above. */
    private fun AppLink<*>.navigateToFragment(fragment: BaseC24Fragment, stacked: Boolean) =
        navigateTo(fragment, stacked = stacked)
}
