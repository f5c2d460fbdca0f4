/*
 * Deep-link handler for the customer_overview_native route that creates a
 * CustomerOverviewWebFragment; on each app link it gives an open overview fragment the URL segment
 * after customer-overview, then navigates into lessons.
 */
package unnamed

import android.net.Uri
import de.talrato.profis.partner.plugin.lessons.features.customeroverview.CustomerOverviewWebFragment
import de.talrato.profis.partner.plugin.lessons.features.webview.SingleScreenWebviewFragment

class CustomerOverviewDeepLink() : DeepLinkHandler2() {
    override val routeName: String = "customer_overview_native"

    override fun createFragment(): SingleScreenWebviewFragment = CustomerOverviewWebFragment()

    override fun handleAppLink(
        appLink: AppLink<*>,
        currentFragment: BaseFragment?
    ) {
        if (currentFragment is CustomerOverviewWebFragment) {
            val endpoint = UriUtils.getSegmentAfter(Uri.parse(appLink.url), "customer-overview")
            currentFragment.engagementPublicId = endpoint
        }
        // A null currentFragment fails the type check above, so it reaches this line and throws
        // IllegalArgumentException.
        requireNotNull(currentFragment)

        val stackType = if (isExternalLink(appLink)) StackType.JOBS else null
        appLink.navigateToLessons(currentFragment, arguments = appLink.arguments(), stackType = stackType)
    }


}
