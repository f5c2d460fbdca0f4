/*
 * Handles the onboarding confirmation route by opening a web view; the fragment passed in is not
 * used.
 */
package unnamed

/**
 * Deeplink handler for the "onboarding_confirmation" route.
 */
internal class OnboardingConfirmationLink : AppLinkHandler3() {

    override val key: String
        get() = "onboarding_confirmation"

    override fun showFragment(appLink: AppLink<*>, fragment: androidx.fragment.app.Fragment?) {
        navigateToWebView(appLink)
    }
}
