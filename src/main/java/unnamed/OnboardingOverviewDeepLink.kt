/*
 * Handles the "onboarding_overview" deep link by calling navigateToWebView on the link, ignoring
 * the fragment.
 */
package unnamed

open class OnboardingOverviewDeepLink : AppLinkHandler() {

    private val route = "onboarding_overview"

    override val key = route

    override fun showFragment(appLink: AppLink<*>, fragment: androidx.fragment.app.Fragment?) {
        appLink.navigateToWebView()
    }

}
