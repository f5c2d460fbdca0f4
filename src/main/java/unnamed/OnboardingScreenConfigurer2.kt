package unnamed

/**
 * Screen configuration that turns on the system UI.
 */
internal class OnboardingScreenConfigurer2 : (ScreenConfig.Builder, ScreenConfig.Builder) -> Unit {

    /**
     * Only the first builder is changed. The second is ignored.
     */
    override fun invoke(screen: ScreenConfig.Builder, it: ScreenConfig.Builder) {
        screen.setShowSystemUI(true)
    }
}
