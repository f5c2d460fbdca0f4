package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/** Flows over states: compose snapshot states as flows, and flows shared as state flows. */
object StateFlows {
    /** Each new value of [state] (compose snapshotFlow). */
    @JvmStatic
    fun <T> observe(state: State<T>): Flow<T> = snapshotFlow { state.value }

    /** [flow] shared in [scope] as a state flow that starts at [initial] (kotlinx stateIn). */
    @JvmStatic
    fun <T> share(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initial: T): StateFlow<T> =
        flow.stateIn(scope, started, initial)
}
