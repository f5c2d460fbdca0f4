package unnamed

class OnboardingOverviewDeepLink : AppLinkHandler() {

    private val route = "onboarding_overview"

    override fun getRoute() = route

    /**
     * The fragment is ignored, and the link always goes to navigateToWebView.
     */
    override fun showFragment(appLink: AppLink<*>, fragment: IF?) {
        appLink.navigateToWebView()
    }

}
