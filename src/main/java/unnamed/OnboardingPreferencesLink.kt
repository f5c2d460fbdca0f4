/*
 * App link handler for "onboarding_preferences" that passes every link to navigateToWebView
 * instead of showing a fragment.
 */
package unnamed

class OnboardingPreferencesLink : AppLinkHandler3() {

    override val key: String = "onboarding_preferences"

    override fun showFragment(appLink: AppLink<*>, rootFragment: androidx.fragment.app.Fragment?) {
        navigateToWebView(appLink)
    }
}
