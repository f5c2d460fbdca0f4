/*
 * Handles app links keyed by "onboarding_faq" by opening the link in a web view and ignoring the
 * fragment.
 */
package unnamed

class OnboardingFaqAppLinkHandler : AppLinkHandler() {
    private val ONBOARDING_FAQ_ROUTE = "onboarding_faq"

    override val key: String
        get() = ONBOARDING_FAQ_ROUTE

    override fun showFragment(appLink: AppLink<*>, fragment: androidx.fragment.app.Fragment?) {
        navigateToWebView(appLink)
    }
}
