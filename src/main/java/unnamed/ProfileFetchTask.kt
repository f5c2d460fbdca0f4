/*
 * Fetches an endpoint for the current user and sends either an error message or, on success, null
 * to the state channel, then ends editing and reloads the profile.
 */
package unnamed

private class ProfileFetchTask(
    private val viewModel: ProfileViewModel2,
    private val endpoint: String,
) {
    suspend fun run() {
        // With no user id, nothing is fetched or sent.
        val userId = viewModel.uiState.userId.value ?: return

        val result = viewModel.repository.fetchUrl(userId, endpoint)
        result.onFailure {
            if (it is ApiException3) {
                viewModel.stateChannel.send(it.errorMessage)
            } else {
                viewModel.stateChannel.send(viewModel.context.getString(R.string.profis_common_unknown_error_retry))
            }
            return
        }
        viewModel.stateChannel.send(null)
        viewModel.uiState.isEditing.value = false
        viewModel.fetchUserProfile(userId)
    }
}
