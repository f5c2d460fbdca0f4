/*
 * App-link handler for the inbox web-orders route that opens the jobs screen, after tracking
 * external q and quotes links.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.feature.jobs.JobsFragment

class JobsTabLink : AppLinkHandler3() {
    private val route = "inbox_web_orders"

    override fun showFragment(appLink: AppLink<*>, v: BaseC24Fragment?) {
        // apply returns its receiver, so the tag is the full simple class name whatever the
        // substring check does.
        val tag = JobsTabLink::class.java.simpleName.apply { substringChecked(this, 23, 0, "substring(...)") }
        Log2.logInfoTagged(tag, "NavigationMediator - open JobsFragment in FULFILLMENT_DONE tab")
        // Only externally sourced links are tracked; any other first segment records nothing.
        if (isExternalSource(appLink)) {
            when (getFirstPathSegment(appLink)) {
                "q" -> ExternalLinkTracker.trackQLink()
                "quotes" -> ExternalLinkTracker.trackQuotesLink()
            }
        }
        // Throws IllegalArgumentException when no fragment is passed in.
        val fragment = requireNotNull(v)
        // Navigates stacked, with default nav options and no stack type.
        navigateTo(appLink, fragment, null, true, null)
    }

    override fun getKey2(): String {
        return route
    }

    /**
     * Used when no fragment is available: a new JobsFragment that starts on page index 3.
     */
    override fun createFallbackFragment(appLink: AppLink<*>): BaseC24Fragment {
        val fragment = JobsFragment()
        fragment.setInitialPage(3)
        return fragment
    }

    /** The link's first path segment (AppLinkKt's AppLink.getFirstPathSegment), in the call form used above. */
    private fun getFirstPathSegment(appLink: AppLink<*>): String? = appLink.getFirstPathSegment()

    /**
     * The portal's AppLink.navigateTo (AppLinkKt.kt) in the call form used above: a null [navOptions]
     * takes its default options.
     */
    private fun navigateTo(
        appLink: AppLink<*>,
        fragment: BaseC24Fragment,
        navOptions: NavOptions?,
        stacked: Boolean,
        stackType: StackType?,
    ) = appLink.navigateTo(fragment = fragment, navOptions = navOptions ?: NavOptions(), stacked = stacked, stackType = stackType)
}
