/*
 * Handles app links keyed "payment_requests_detail". It navigates to the supplied fragment without
 * stacking, allows the cache only when the link URL has a detail segment, and otherwise builds a
 * portal web-view fragment whose URI is the payment portal URI extended by that segment.
 */
package unnamed

import androidx.fragment.app.Fragment

import de.talrato.profis.partner.plugin.portal.feature.webview.PortalWebViewFragment

class PaymentRequestsDetailLinkHandler : AppLinkHandler() {

    override val key = "payment_requests_detail"

    override fun showFragment(appLink: AppLink<*>, fragment: Fragment?) {
        // A null fragment fails requireNotNull, and a fragment that is not a BaseC24Fragment fails
        // the cast.
        appLink.navigateTo(requireNotNull(fragment) as BaseC24Fragment, NavigationOptions(2130772028, 2130772030), stacked = false)
    }

    override fun canUseCache(appLink: AppLink<*>?): Boolean {
        val relativeIdentifier = appLink?.url?.getDetailSegment()
        // A null link or an empty segment returns false without consulting the parent's cache
        // rule.
        return relativeIdentifier.isNotNullOrEmpty() && super.canUseCache(appLink)
    }

    override fun createFallbackFragment(appLink: AppLink<*>): BaseFragment {
        val relativeIdentifier = appLink.url.getDetailSegment()
        // appendEncodedPath adds the segment as given, without escaping it again.
        val portalUri = PortalUris.buildPaymentUri().buildUpon().appendEncodedPath(relativeIdentifier.toString()).toString()
        val fragment = PortalWebViewFragment()
        fragment.arguments = PortalWebViewFragment.BundleFactory.create(portalUri)
        return fragment
    }
}
