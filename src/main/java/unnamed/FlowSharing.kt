package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

/** kotlinx.coroutines' shareIn, in the form the shared flows of this app call it. */
object FlowSharing {
    /** [flow] shared in [scope], started by [started], replaying the last [replay] values. */
    fun <T> share(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, replay: Int): SharedFlow<T> =
        flow.shareIn(scope, started, replay)
}
