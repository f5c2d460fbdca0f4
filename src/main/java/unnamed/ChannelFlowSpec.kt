/*
 * Immutable bundle of a channel capacity, an overflow policy, a source Flow and a
 * CoroutineContext, kept as JVM fields.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmField
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow

class ChannelFlowSpec<T>(
    @JvmField
    val capacity: Int,
    @JvmField
    val onBufferOverflow: BufferOverflow,
    @JvmField
    val flow: Flow<T>,
    @JvmField
    val context: CoroutineContext
) {
}
