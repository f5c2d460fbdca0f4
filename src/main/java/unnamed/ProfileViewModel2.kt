package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ProfileViewModel2(
    internal val repository: ProfileRepository,
    internal val handleUrl: PluginServiceHolder,
    private val sharedPreferencesRepository: LessonsPreferenceStore,
    internal val context: Context
) : ViewModel() {
    /**
     * Neither flow has replay, so values emitted while nothing collects are dropped.
     */
    internal val stateChannel = MutableSharedFlow<ProfileOverview?>()
    private val urlChannel = MutableSharedFlow<String?>()
    private val loadingFlow: StateFlow<Boolean> = repository.isLoading
    public val uiState: ServiceListState = ServiceListState(stateChannel)
    /** [uiState] under the name the list scroll reads ([scrollToItem]). */
    internal val screenState: ServiceListState get() = uiState

    init {
        viewModelScope.launch {
            // collectLatest cancels an unfinished refresh when a newer url arrives.
            urlChannel.collectLatest { url ->
                resolveUrl(url)
            }
        }

        viewModelScope.launch {
            repository.combinedProfile.collect { profile ->
                if (profile != null) {
                    // Storing the id lets a later refresh with a null url reuse this profile.
                    sharedPreferencesRepository.currentProfile = profile.activeProfileId
                }
                uiState.showShimmer.value = profile == null

                // A profile with no items changes only the shimmer and leaves the rest of the
                // state as it was.
                if (profile != null && profile.items.isNotEmpty()) {
                    uiState.currentProfile.value = profile.activeProfileId
                    uiState.profileSelectorState.value = profile.profileSelectorState
                    uiState.otherTools.value = profile.otherTools
                    // Dividers are rebuilt only when the item list is not equal to the current
                    // one.
                    if (uiState.items.value != profile.items) {
                        uiState.insertDividers(profile.items)
                    }
                }
            }
        }

        viewModelScope.launch {
            loadingFlow.collect { isLoading ->
                uiState.isLoading.value = isLoading
            }
        }
    }

    internal suspend fun resolveUrl(url: String?) {
        // An empty stored profile id counts as none.
        val profileId = url ?: sharedPreferencesRepository.currentProfile
            .takeIf { it.isNotEmpty() }
        repository.refreshProfile(profileId)
    }

    fun refresh() {
        // A null url makes resolveUrl fall back to the stored profile id.
        sendUrl(url = null)
    }

    fun sendUrl(url: String?) {
        viewModelScope.launch {
            urlChannel.emit(url)
        }
    }

    /** A profile tab was picked ([ProfileScreen]'s onProfileTabClicked): loads the overview of that profile. */
    fun onQueryChanged(query: String) = sendUrl(query)

    /**
     * Saves [name] as the shown profile's name ([ProfileScreen]'s onEditProfileNameSubmit), closes the
     * edit-name sheet and reloads the overview, so the new name shows; a failure is logged as the overview load's is
     * (loadOverviewState) and leaves the overview as it was. Without a shown profile nothing is sent.
     */
    internal suspend fun saveProfileName(name: String) {
        val profileType = uiState.currentProfile.value ?: return
        try {
            repository.createLessonsService().editName(profileType, EditProfileNameRequest(name))
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (!e.isRetryable() && LoggingConfig.enabled) {
                AppLog.w("[Lessons] Failed editing profile name", e)
            }
            return
        }
        uiState.showEditNameBottomSheet.value = false
        sendUrl(profileType)
    }

    /** The profile's native edit links (ProfileUrlHandler): each opens its bottom sheet. */
    fun editName() {
        uiState.showEditNameBottomSheet.value = true
    }

    fun editAboutMe() {
        uiState.showEditAboutMeBottomSheet.value = true
    }

    fun editAvailabilities() {
        uiState.showAvailabilitiesBottomSheet.value = true
    }

    fun showRecommendedStepsInfo() {
        uiState.showRecommendedStepsInfoBottomSheet.value = true
    }

    /** Hides the recommended steps of the shown profile, then reloads the overview. */
    fun hideRecommendedSteps() = hideAndReload("[Lessons] Failed hiding recommended steps") {
        repository.createLessonsService().hideRecommendedSteps(it)
    }

    /** Hides the "required steps done" notice of the shown profile, then reloads the overview. */
    fun hideRequiredStepsDone() = hideAndReload("[Lessons] Failed hiding required steps done") {
        repository.createLessonsService().hideRequiredStepDone(it)
    }

    /** Hides the service tags banner of the shown profile, then reloads the overview. */
    fun hideServiceTagsBanner() = hideAndReload("[Lessons] Failed hiding service tags banner") {
        repository.createLessonsService().hideServiceTagsBanner(it)
    }

    /**
     * Saves [description] as the shown profile's "about me" text (ProfileScreen's onEditAboutMeSubmit,
     * ProfileOverviewHandler), closes the about-me sheet (whose submit stays disabled after a submit) and reloads the
     * overview, as [saveProfileName] does; a failure is logged and changes nothing.
     */
    internal suspend fun saveDescription(description: String) {
        val profileType = uiState.currentProfile.value ?: return
        val result = ProfileRatingSaveAction(repository, profileType, description).save()
        if (result.isSuccess) uiState.showEditAboutMeBottomSheet.value = false
        if (result.isSuccess) sendUrl(profileType)
    }

    /**
     * Saves the chosen availabilities (ServiceAvailabilityResult: day id, time range id) of the shown
     * profile (ProfileScreen's onSubmitAvailabilities, ProfileCallback) and reloads the overview; a
     * failure is logged as [saveProfileName]'s is and changes nothing.
     */
    internal suspend fun saveAvailabilities(availabilities: List<*>) {
        val profileType = uiState.currentProfile.value ?: return
        val request = EditAvailabilitiesRequest(
            availabilities.filterIsInstance<ServiceAvailabilityResult>().map { AvailabilityRemote(it.dayId, it.timeRangeId) }
        )
        try {
            repository.createLessonsService().editAvailabilities(profileType, request)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (!e.isRetryable() && LoggingConfig.enabled) {
                AppLog.w("[Lessons] Failed editing availabilities", e)
            }
            return
        }
        sendUrl(profileType)
    }

    /** Scrolls the list to the tile the link [url] names (its last path segment), in [scope]. */
    fun scrollTo(url: String, scope: kotlinx.coroutines.CoroutineScope) {
        ResolveLinkedTileAction(this, url, scope).invoke()
    }

    /**
     * Runs [call] with the shown profile's type and reloads that profile; a failure is logged as
     * [saveProfileName]'s is and leaves the overview as it was. Without a shown profile nothing is sent.
     */
    private fun hideAndReload(message: String, call: suspend (String) -> Unit) {
        viewModelScope.launch {
            val profileType = uiState.currentProfile.value ?: return@launch
            try {
                call(profileType)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Throwable) {
                if (!e.isRetryable() && LoggingConfig.enabled) {
                    AppLog.w(message, e)
                }
                return@launch
            }
            sendUrl(profileType)
        }
    }

    companion object {
        /** Reloads [viewModel]'s overview of the profile [profileId] (as [hideAndReload] does after its call). */
        internal fun refreshProfile(viewModel: ProfileViewModel2, profileId: String) = viewModel.sendUrl(profileId)
    }
}
