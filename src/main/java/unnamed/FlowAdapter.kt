package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** The upstream flow with repeated equal values dropped (kotlinx's distinctUntilChanged). */
fun <T> FlowAdapter(upstream: Flow<T>): Flow<T> = upstream.distinctUntilChanged()
