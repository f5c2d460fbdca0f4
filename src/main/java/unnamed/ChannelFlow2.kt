/*
 * A Flow3 that can be rewrapped with another coroutine context, buffer capacity and overflow
 * policy, returning a new Flow3.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

interface ChannelFlow2<T> : Flow3<T> {

    fun buffer(
        context: CoroutineContext = EmptyCoroutineContext,
        capacity: Int = -3,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
    ): Flow3<T>

}
