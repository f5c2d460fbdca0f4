package unnamed

import kotlinx.coroutines.flow.onEach

/** Runs [action] on each value of the flow as it passes; the values themselves are unchanged. */
fun <T> Flow3<T>.wrap(action: suspend (T) -> Unit): Flow3<T> = onEach(action)

/** [flow] collected to its end in a coroutine launched in [scope]. */
fun launchCollect(flow: Flow3<*>, scope: CoroutineScopeOwner) = flow.launchCollect(scope)
