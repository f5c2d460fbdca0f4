package unnamed

import kotlinx.coroutines.flow.StateFlow

interface SuspendableState {
    suspend fun load()
    suspend fun refresh()
    /**
     * A StateFlow always holds a current value, so new collectors see the latest state
     * immediately.
     */
    val state: StateFlow<UpdateState>
    val isReady: Boolean
}
