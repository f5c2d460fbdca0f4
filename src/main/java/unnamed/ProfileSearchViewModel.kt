/*
 * Holds profile search state. Each submitted query runs a repository search that fills the shared
 * UI state. A listener, restarted on every submission, replaces matching profiles in the stored
 * response as updates arrive from the profile service.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ProfileSearchViewModel(
    internal val repository: ProfileRepository,
    internal val profileService: ProfileService,
) : ViewModel() {

    val uiState = ProfileUiState(null)
    val events = MutableSharedFlow<Any>()
    private var profileUpdatesJob: Job? = null

    /**
     * A null query clears hasQuery and skips the search, but the update listener is still
     * restarted.
     */
    fun submitQuery(query: String?) {
        uiState.query.value = query
        uiState.hasQuery.value = (query != null)

        if (query != null) {
            viewModelScope.launch {
                uiState.fullScreenLoading.value = true
                val repoResult = repository.search(query)

                when (repoResult) {
                    is RequestResult.Success -> {
                        uiState.apply {
                            response.value = repoResult.data
                            fullScreenLoading.value = false
                        }
                    }
                    is RequestResult.Failure -> {
                        // On failure the previous response stays in place and only the loading
                        // flag is reset.
                        uiState.fullScreenLoading.value = false
                    }
                }
            }
        }
        // Cancelling the previous listener first keeps at most one update listener running across
        // repeated submissions.
        profileUpdatesJob?.cancel()
        profileUpdatesJob = viewModelScope.launch {
            for (updatedProfile in profileService.profileUpdates) {
                // Requires a response to be set already; if none is set, the !! throws and the
                // listener ends.
                val response = uiState.response.value!!
                uiState.response.value = response.copy(profiles = response.profiles.map {
                    // Profiles are matched by id, so an update replaces the entry with that id and
                    // keeps the list order unchanged.
                    if (it.id == updatedProfile.id) {
                        updatedProfile
                    } else it
                })
            }
        }
    }
}
