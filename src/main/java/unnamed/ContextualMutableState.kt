/*
 * Mutable state that forwards all state operations to the delegate and exposes a fixed coroutine
 * context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class ContextualMutableState<T>(val delegate: MutableState<T>, private val context: CoroutineContext) :
    MutableState<T> by delegate,
    TypedDeferredHolder<T> {
    override val coroutineContext: CoroutineContext
        get() = context
}
