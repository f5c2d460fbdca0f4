package unnamed

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TimeRangeViewModel(
    internal val repository: CraftsmenRepository5
) : ViewModel() {

    val uiState by lazy {
        SettingsState(
            isLoading = mutableStateOf(false),
            animation = MutableTransitionState(false)
        )
    }

    var loadJob: Job?=null

    init {
        viewModelScope.launch { loadItemsSuspend() }
        viewModelScope.launch { loadPartnerData() }
    }

    /** Keeps uiState.settingEntries in step with the repository's menu items ([LoadItemsSuspend]). */
    private suspend fun loadItemsSuspend() = LoadItemsSuspend(this)()

    /**
     * The partner's account data the settings page shows: whether the logged-in account has more than one profile
     * (as the account update decides it, AccountUpdater); no account counts as one profile.
     */
    private fun loadPartnerData() {
        val profiles = de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin.requireInstance().core
            .getCustomerInfo()?.profiles.orEmpty()
        uiState.hasMultipleProfiles.value = profiles.size > 1
    }

    fun reload() {
        // Cancels an earlier reload so two loads never toggle isLoading at once.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            uiState.isLoading.value = true
            withContext(Dispatchers.IO) {
                repository.fetchSettingEntries()
            }
            // Not reached after cancellation; the reload that replaced it sets the flag itself.
            uiState.isLoading.value = false
        }
    }
}
