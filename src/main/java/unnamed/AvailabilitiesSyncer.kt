package unnamed

import androidx.compose.runtime.MutableState

/**
 * Sends the chosen availabilities (ServiceAvailabilityResult: day id, time range id) of a lessons
 * profile, as [ProfileViewModel2.saveAvailabilities] sends them; ChatSyncContinuation runs it and
 * then reloads the overview.
 */
internal class AvailabilitiesSyncer(private val repository: ProfileRepository) {
    suspend fun sync(profileType: String, availabilities: List<ServiceAvailabilityResult>) {
        val request = EditAvailabilitiesRequest(availabilities.map { AvailabilityRemote(it.dayId, it.timeRangeId) })
        repository.createLessonsService().editAvailabilities(profileType, request)
    }
}

/** The availabilities save of the profile overview's view model ([AvailabilitiesSyncer]). */
internal val ProfileViewModel2.syncer: AvailabilitiesSyncer get() = AvailabilitiesSyncer(repository)

/** The profile overview's screen state ([ProfileViewModel2.uiState]) under the name ChatSyncContinuation reads. */
internal val ProfileViewModel2.state: ServiceListState get() = uiState

/** The shown profile's id ([ServiceListState.currentProfile]); null while none is shown. */
internal val ServiceListState.id: MutableState<String?> get() = currentProfile

/** Reloads [viewModel]'s overview of the profile [id] after its availabilities were sent ([ProfileViewModel2.Companion.refreshProfile]). */
internal fun ProfileViewModel2.Companion.onChatsSynced(viewModel: ProfileViewModel2, id: String) =
    refreshProfile(viewModel, id)
