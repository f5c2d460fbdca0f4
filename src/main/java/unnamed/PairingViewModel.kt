/*
 * Connects a PairingRepository, chosen by UUID, to observable UI state. setPairUuid must be called
 * before startObserving or pair, because the repository lookup fails when no UUID is set.
 * startObserving copies repository state into payloadState. On each repository event it sets
 * screenState to Idle or Error, depending on whether a payload is present. Repositories are cached
 * in the factory's map, keyed by UUID, and reused across calls.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
// The mover screens' states (Idle, Error ...), not the text field's ScreenState.
import unnamed.ScreenState4 as ScreenState

internal class PairingViewModel(
    private val repositoryFactory: PairingRepositoryFactory,
) : ViewModel() {

    private var pairUuid: String? = null

    internal val uiState: PairingUiState = PairingUiState(0)

    private var repositoryJob: Job? = null
    private var statusJob: Job? = null

    private fun getOrCreateRepository(): PairingRepository {
        val pairUuid = pairUuid.orEmpty()
        // A null UUID and an empty UUID both throw IllegalStateException here.
        check(pairUuid.isNotEmpty()) { "'pairUuid' cannot be null." }
        val instances = repositoryFactory.instances
        if (!instances.containsKey(pairUuid)) {
            instances[pairUuid] = PairingRepository(pairUuid)
        }
        return requireNotNull(instances[pairUuid])
    }

    fun startObserving() {
        // Cancelling first keeps repeated calls from stacking duplicate collectors.
        repositoryJob?.cancel()
        statusJob?.cancel()

        repositoryJob = viewModelScope.launch {
            getOrCreateRepository().state.collect {
                uiState.payloadState.value = it
            }
        }
        statusJob = viewModelScope.launch {
            getOrCreateRepository().events.collect {
                // The event's own value is ignored; the current state decides which screen shows.
                val payload = getOrCreateRepository().state.value
                uiState.screenState.value =if (payload != null) {
                    ScreenState.Idle
                } else {
                    ScreenState.Error(0)
                }
            }
        }
    }

    fun pair() {
        viewModelScope.launch(Dispatchers.IO) {
            getOrCreateRepository().pair()
        }
    }

    fun setPairUuid(pairUuid: String?) {
        this.pairUuid = pairUuid
    }
}
