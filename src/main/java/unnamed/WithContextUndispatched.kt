@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Runs [block] with [value] in [newContext] without a dispatch (the caller's dispatcher is the same):
 * kotlinx's flow-internal withContextUndispatched, as ChannelFlowSource calls it (ContextEmitter imports it directly).
 */
suspend fun <T, V> withContextUndispatched(newContext: CoroutineContext, value: V, block: suspend (V) -> T): T =
    kotlinx.coroutines.flow.internal.withContextUndispatched(newContext, value, block = block)
