/*
 * App-link handler for the request-reviews route that opens the link in a web view and ignores the
 * fragment.
 */
package unnamed

import androidx.fragment.app.Fragment

class RequestReviewsLink : AppLinkHandler3() {
    private val route = "onboarding_request_reviews"

    override fun showFragment(appLink: AppLink<*>, v: Fragment?) {
        navigateToWebView(appLink)
    }

    override val key: String
        get() = route
}
