package unnamed

/**
 * The lessons OnboardingWebFragment's lazy bridge: the app link handler that opens the onboarding
 * steps ([OnboardingSteps], which creates that fragment), as the other web fragments' navigators
 * are the handlers of their own screens.
 */
class OnboardingBridgeFactory(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> RequestCachePolicy {
    override fun invoke(): RequestCachePolicy = OnboardingSteps()
}
