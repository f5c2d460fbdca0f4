/*
 * Handles the inbox_rejected app link. It logs the navigation under a class-name tag, then opens
 * the given JobsFragment stacked on the current stack.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.feature.jobs.JobsFragment
import unnamed.AppLink as AppLink3
import unnamed.StringHelpers as LogTagHelper

class RejectedJobsLinkHandler : AppLinkHandler3() {

    override val key = "inbox_rejected"

    /**
     * Builds a JobsFragment that opens on the page at index 4.
     */
    override fun createFallbackFragment(appLink: AppLink3<*>): BaseC24Fragment? {
        return JobsFragment().apply {
            // index of the quotation tab
            setInitialPage(4)
        }
    }

    override fun showFragment(
        appLink: AppLink3<*>,
        fragment: BaseC24Fragment?
    ) {
        val tag = RejectedJobsLinkHandler::class.java.simpleName.apply {
            LogTagHelper.truncate(this, 23, 0, "substring(...)")
        }
        Log2.logInfoTagged(tag, "NavigationMediator - open JobsFragment in REJECTED_CANCELED tab")
        // requireNotNull throws IllegalArgumentException if no fragment was passed in.
        appLink.navigateTo(fragment = requireNotNull(fragment), stacked = true)
    }
}
