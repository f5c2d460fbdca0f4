package unnamed

import de.talrato.profis.partner.plugin.portal.feature.jobs.JobsFragment

/**
 * Opens [JobsFragment] for the inbox selection app link.
 */
class InboxSelectionLink : AppLinkHandler() {

    override val key: String = "inbox_selection"

    /**
     * The fallback opens on the selection page.
     */
    override fun createFallbackFragment(appLink: AppLink<*>): BaseFragment {
        return JobsFragment().apply {
            initialPage = JobStatus.SELECTION.ordinal
        }
    }

    override fun showFragment(appLink: AppLink<*>, fragment: BaseFragment?) {
        // Log tags are limited to 23 characters
        val tag = InboxSelectionLink::class.java.simpleName.apply {
            if (length > 23) substring(0, 23)
        }
        AppLogger.info(tag, "NavigationMediator -> open JobsFragment in SELECTION tab")

        // Only external links are tracked. Segments other than "quotes" and "q" are not tracked
        // but still navigate.
        if (isExternalLink(appLink)) {
            when (firstPathSegment(appLink)) {
                "quotes" -> {
                    ExternalLinkTracker.trackQuotesLink()
                }

                "q" -> {
                    ExternalLinkTracker.trackQLink()
                }
            }
        }

        // Throws if no fragment was passed in.
        navigateTo(appLink, requireNotNull(fragment), shouldLaunchSingleTop = true)
    }

    // The portal's AppLink.navigateTo (AppLinkKt.kt; a portal route), in the call form used above.
    private fun navigateTo(appLink: AppLink<*>, fragment: BaseFragment, shouldLaunchSingleTop: Boolean) =
        appLink.navigateTo(fragment, NavOptions(shouldLaunchSingleTop = shouldLaunchSingleTop), stacked = false)
}
