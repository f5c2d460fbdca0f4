/*
 * Holds the ten onboarding step keys in a fixed order, on a LessonsAppLinkHandler subclass.
 */
package unnamed

class OnboardingSteps : LessonsAppLinkHandler() {
    /**
     * Order matters: list position gives each step's index.
     */
    val onboardingSteps = listOf(
        "onboarding_overview",
        "onboarding_picture_description",
        "onboarding_certificates",
        "onboarding_preferences",
        "onboarding_prices",
        "onboarding_gallery",
        "onboarding_request_reviews",
        "onboarding_social_media",
        "onboarding_faq",
        "onboarding_confirmation",
    )
}
