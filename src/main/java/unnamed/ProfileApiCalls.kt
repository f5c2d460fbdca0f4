package unnamed

/**
 * [ProfileRepository.loadProfile]'s call: PendingItemsRefreshLambda drops the RecommendedSteps items
 * of [profileType]'s overview and then calls it before reloading, i.e. it hides the recommended steps.
 */
internal suspend fun ProfileApi.loadProfile(profileType: String) = hideRecommendedSteps(profileType)
