/*
 * Forwards each value to the wrapped collector while running inside the given coroutine context,
 * switching to it without dispatching; a new ContextEmitter is needed for a different context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.internal.withContextUndispatched

internal class ContextEmitter<T>(
    collector: FlowCollector<T>,
    private val context: CoroutineContext
) : FlowCollector<T> {

    /**
     * Counted once here so that every emit reuses the result.
     */
    private val threadState = context.countThreadElements()

    // Created once and reused for every emitted value.
    private val emitBlock: suspend (T) -> Unit = { collector.emit(it) }

    override suspend fun emit(value: T) {
        withContextUndispatched(context, value, threadState, emitBlock)
    }
}
