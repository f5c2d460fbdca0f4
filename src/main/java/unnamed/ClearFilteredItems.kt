package unnamed

// The lessons profile overview's view model (its uiState has currentProfile/items/insertDividers, as PendingItemsRefreshLambda's).
import unnamed.ProfileViewModel2 as ProfileViewModel

internal suspend fun ProfileViewModel.clearFilteredItems() 
{
    val viewModel = this@clearFilteredItems
    val state = viewModel.uiState
    // Without a current profile, nothing is cleared or dismissed.
    val profileId = state.currentProfile.value ?: return
    // The local list drops recommended steps before the repository call.
    val remaining = ArrayList(state.items.value.filter { it !is RecommendedSteps })
    state.insertDividers(remaining)
    viewModel.repository.dismissRecommendedSteps(profileId)
    ProfileViewModel.refreshProfile(viewModel, profileId)
}

/** Hides the profile's recommended steps (the lessons service's call, as ProfileViewModel2.hideRecommendedSteps makes it). */
private suspend fun ProfileRepository.dismissRecommendedSteps(profileId: String) = createLessonsService().hideRecommendedSteps(profileId)
