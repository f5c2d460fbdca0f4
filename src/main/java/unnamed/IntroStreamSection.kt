package unnamed

/** A recommended step of the profile overview under the name ProfileMapper builds it by. */
typealias IntroStreamSection = RecommendedStepsItem
