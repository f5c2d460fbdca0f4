package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

/**
 * This flow shared in [scope] (kotlinx.coroutines' shareIn), started by [started] and replaying
 * the last [replay] values, as ConnectivityCheckCoroutine shares the network state.
 */
fun <T> Flow<T>.launchFlow(scope: CoroutineScope, started: SharingStarted, replay: Int): SharedFlow<T> =
    FlowSharing.share(this, scope, started, replay)
