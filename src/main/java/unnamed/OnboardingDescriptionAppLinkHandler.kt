/*
 * Handles onboarding_description app links by opening them in a web view, ignoring the host.
 */
package unnamed

class OnboardingDescriptionAppLinkHandler : AppLinkHandler() {
    override val key = "onboarding_description"

    override fun showFragment(appLink: AppLink<*>, host: androidx.fragment.app.Fragment?) {
        navigateToWebView(appLink)
    }
}
