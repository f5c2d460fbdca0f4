package unnamed

/** The recommended steps' information button, as the profile overview's remote model names it. */
typealias RecommendedStepsInfoButton = ProfileOverviewRecommendedStepsInfoButtonRemote
