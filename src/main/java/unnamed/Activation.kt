package unnamed

/**
 * email and activationResult are never null, while onboardingUrl and accountId may be absent.
 */
data class Activation(
    val email: String,
    val activationResult: String,
    val onboardingUrl: String?,
    val accountId: String?
) {
    /** The onboarding url, under the name the unified login hands it on by (its `deeplink` query parameter). */
    val deeplink: String? get() = onboardingUrl
}
