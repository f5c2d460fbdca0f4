/*
 * Merges coroutine context elements into an accumulated context as a fold step; Da0 elements are
 * added in a form chosen by the shared pending context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class ContextMerger(
    private val pendingContext: Ref.ObjectRef<CoroutineContext>,
    private val copyWhenAbsent: Boolean,
) : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
    override fun invoke(context: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        if (element !is Da0) {
            return context.plus(element)
        }
        // Removing the key means a later Da0 element with that key takes the absent branch.
        return if (pendingContext.element.get(element.key) == null) {
            context.plus(if (copyWhenAbsent) element.F0() else element)
        } else {
            // the pending context already holds this key: consume it and merge
            pendingContext.element = pendingContext.element.minusKey(element.key)
            context.plus(element.X0())
        }
    }
}
