/*
 * Handles the "onboarding_welcome" app link by opening it in a web view and ignoring the fragment
 * argument.
 */
package unnamed

class OnboardingWelcomeLink : AppLinkHandler3() {
    override val key: String = "onboarding_welcome"
    override fun showFragment(appLink: AppLink<*>, activity: androidx.fragment.app.Fragment?) {
        appLink.navigateToWebView()
    }
}
