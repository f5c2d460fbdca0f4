/*
 * Holds eleven onboarding step keys in a fixed list, from welcome to confirmation, on top of
 * OnboardingStepsBase.
 */
package unnamed

import kotlin.collections.listOf

class OnboardingSteps2 : OnboardingStepsBase() {
    val steps = listOf(
        "onboarding_welcome",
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
