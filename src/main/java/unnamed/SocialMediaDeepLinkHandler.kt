package unnamed

/** The onboarding's social media step ("onboarding_social_media", OnboardingSteps), opened in a web view as its sibling steps are. */
class SocialMediaDeepLinkHandler : AppLinkHandler() {
    override val key: String
        get() = "onboarding_social_media"

    /**
     * Ignores the fragment and always opens this route in a web view.
     */
    override fun showFragment(appLink: AppLink<*>, fragment: androidx.fragment.app.Fragment?) {
        navigateToWebView(appLink)
    }
}
