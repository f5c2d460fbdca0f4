/*
 * Handles links keyed for the prime onboarding explanation by passing them to navigateToWebView.
 */
package unnamed

class OnboardingPrimeDeepLink : AppLinkHandler3() {
    override val key: String = "onboarding_prime_explanation_web"

    override fun showFragment(appLink: AppLink<*>, fragment: androidx.fragment.app.Fragment?) {
        navigateToWebView(appLink)
    }
}
