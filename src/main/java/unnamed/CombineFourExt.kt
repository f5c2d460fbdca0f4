package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * [combineFour] in its extension form (the messenger's connectivity check combines its four network flows so): the
 * latest values of this flow and [flow2]..[flow4], through [transform], each time one of them emits.
 */
fun <T1, T2, T3, T4, R> Flow<T1>.combineFour(
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    transform: suspend (T1, T2, T3, T4) -> R,
): Flow<R> = combine(this, flow2, flow3, flow4, transform)
