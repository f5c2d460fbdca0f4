/*
 * Handles the onboarding_gallery app link by opening a web view.
 */
package unnamed

class OnboardingGalleryLink : AppLinkHandler3() {
    override val key: String = "onboarding_gallery"

    override fun showFragment(appLink: AppLink<*>, fragment: androidx.fragment.app.Fragment?) {
        navigateToWebView(appLink)
    }
}
