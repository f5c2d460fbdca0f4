package unnamed

import kotlinx.coroutines.flow.SharedFlow

interface SuspendableStateSource {
    suspend fun load(): UpdateResult
    suspend fun refresh()
    /** The update states, as they are emitted to the collectors present. */
    val state: SharedFlow<UpdateState>
    val isReady: Boolean
}
