package unnamed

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
