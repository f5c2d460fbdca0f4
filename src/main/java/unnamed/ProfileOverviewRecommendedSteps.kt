package unnamed

/** The profile overview's "recommended_steps" section as the lessons overview response types it. */
typealias ProfileOverviewRecommendedSteps = ProfileOverviewRecommendedStepsRemote
