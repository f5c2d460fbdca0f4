package unnamed

import de.talrato.profis.partner.plugin.portal.feature.jobs.JobsFragment

class NegotiationTabMediator : AppLinkHandler() {

    override val key: String = "inbox_negotiation"

    override fun createFallbackFragment(appLink: AppLink<*>): androidx.fragment.app.Fragment {
        return JobsFragment().apply {
            // index of the quotation tab
            setInitialPage(2)
        }
    }

    override fun showFragment(appLink: AppLink<*>, fragment: androidx.fragment.app.Fragment?) {
        val logTag = NegotiationTabMediator::class.java.simpleName
        StringChecks.substringChecked(logTag, 23, 0, "substring(...)")
        logInfoTagged(logTag, "NavigationMediator -> open JobsFragment in NEGOTIATION tab")

        // Only links from an external source are tracked, by first path segment; other segments
        // are not tracked.
        if (appLink.isExternalSource()) {
            when (appLink.getFirstPathSegment()) {
                "quotes" -> ExternalLinkTracker.trackQuotesLink()
                "q" -> ExternalLinkTracker.trackQLink()
            }
        }

        // Throws IllegalArgumentException if no fragment was supplied.
        navigateTo(appLink, requireNotNull(fragment), smoothScroll = true)
    }

    // The portal's AppLink.navigateTo (AppLinkKt.kt), in the call form used above: the one flag is the
    // NavOptions' single-top flag, as JobsAppLinkHandler opens the same JobsFragment.
    private fun navigateTo(appLink: AppLink<*>, fragment: androidx.fragment.app.Fragment, smoothScroll: Boolean) =
        appLink.navigateTo(fragment as BaseC24Fragment, NavOptions(launchSingleTop = smoothScroll), stacked = false)
}
