@file:JvmName("ToSharedFlowKt")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** kotlinx's distinctUntilChanged under the name the callers use: repeats of a value are dropped. */
fun <T> Flow<T>.toSharedFlow(): Flow<T> = distinctUntilChanged()

/** The same, in its static form (the flow as the argument). */
@JvmName("toSharedFlowOf")
fun <T> toSharedFlow(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
