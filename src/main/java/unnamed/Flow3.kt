package unnamed

import kotlinx.coroutines.flow.flow

/** The coroutines Flow under the names the code gives it. */
typealias Flow3<T> = kotlinx.coroutines.flow.Flow<T>
typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>

/** A cold flow that runs [block] for each collector (kotlinx.coroutines.flow.flow). */
fun <T> Flow3(block: suspend kotlinx.coroutines.flow.FlowCollector<T>.() -> Unit): Flow3<T> = flow(block)
