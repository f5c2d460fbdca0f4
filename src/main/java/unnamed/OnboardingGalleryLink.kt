package unnamed

class OnboardingGalleryLink : AppLinkHandler3() {
    override fun getKey2(): String = "onboarding_gallery"

    /**
     * Ignores the fragment, so this link always opens as a web view.
     */
    override fun showFragment(appLink: AppLink<*>, fragment: BaseC24Fragment) {
        navigateToWebView(appLink)
    }
}
