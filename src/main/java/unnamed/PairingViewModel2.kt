/*
 * Binds a screen state to a per-uuid repository kept in a shared map. setPairUuid must run before
 * startCollecting or refreshPairing, because the repository lookup throws on a null or empty uuid.
 * startCollecting mirrors the repository details into screenData and sets screenState on each
 * refresh signal. refreshPairing runs the repository refresh on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job as ExceptionHandlingJob

class PairingViewModel2(private val repositoryFactory: StateMap) : CloseableHolder() {
    private var pairUuid: String? = null
    val state = EnquiryRequestDetailsState()
    private var collectJob: ExceptionHandlingJob? = null

    companion object {

        /**
         * Creates and stores the repository on first use, so later calls with the same uuid reuse
         * that one instance.
         */
        private fun PairingViewModel2.getOrCreateRepository(): EnquiryRequestDetailsRepository {
            val pairUuid: String = pairUuid.orEmpty()
            check(pairUuid.isNotEmpty()) { "'pairUuid' cannot be null." }

            if (!repositoryFactory.entries.containsKey(pairUuid)) {
                repositoryFactory.entries[pairUuid] = EnquiryRequestDetailsRepository(pairUuid)
            }

            return requireNotNull(repositoryFactory.entries[pairUuid]) { "Required value was null." }.let { it as EnquiryRequestDetailsRepository }
        }
    }

    fun setPairUuid(pairUuid: String?) {
        this.pairUuid = pairUuid
    }

    fun startCollecting() {
        collectJob?.cancel()
        collectJob = viewModelScope.launch {
            getOrCreateRepository().detailsState.collect { request ->
                state.screenData.value = request
            }
        }

        // Passing collectJob as the context makes it this coroutine's parent, so cancelling
        // collectJob on the next start also stops this collector.
        viewModelScope.launch(collectJob!!) {
            getOrCreateRepository().refreshChannel.collect {
                getOrCreateRepository().detailsState.value.let { request ->
                    when (request) {
                        // A refresh that leaves no details counts as an error; any present value
                        // counts as idle.
                        null -> state.screenState.value = ScreenState4.Error(0)
                        else -> state.screenState.value = ScreenState4.Idle
                    }
                }
            }
        }
    }

    fun refreshPairing() {
        viewModelScope.launch(Dispatchers.IO) {
            getOrCreateRepository().refresh()
        }
    }
}
