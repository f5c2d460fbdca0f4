/*
 * Handles the onboarding_picture app link by opening it in a web view and ignoring the fragment.
 */
package unnamed

class OnboardingPictureLinkHandler : AppLinkHandler3() {
    override val key = "onboarding_picture"
    override fun showFragment(
        appLink: AppLink<*>,
        fragment: androidx.fragment.app.Fragment?
    ) {
        appLink.navigateToWebView()
    }
}
