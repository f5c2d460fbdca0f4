package unnamed

class RequestReviewsLink : AppLinkHandler3() {
    private val route = "onboarding_request_reviews"

    /**
     * Always opens the link in a web view; the supplied fragment is ignored.
     */
    override fun showFragment(appLink: AppLink<*>, v: BaseC24Fragment?) {
        navigateToWebView(appLink)
    }

    override fun getKey2(): String {
        return route
    }
}
