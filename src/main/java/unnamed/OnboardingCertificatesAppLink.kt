/*
 * Handles the onboarding_certificates app link by opening it in a web view and ignoring the
 * fragment.
 */
package unnamed

class OnboardingCertificatesAppLink : AppLinkHandler3() {
    override val key: String = "onboarding_certificates"

    override fun showFragment(appLink: AppLink<*>, fragment: androidx.fragment.app.Fragment?) {
        navigateToWebView(appLink)
    }
}
