package unnamed

/**
 * The profile overview's recommended steps section (built by ProfileMapper as [StepCheckerSection])
 * under the name the overview's item filters test for (ClearFilteredItems, PendingItemsRefreshLambda:
 * `filter { it !is RecommendedSteps }`). The composable RecommendedSteps() is another declaration.
 */
typealias RecommendedSteps = StepCheckerSection
