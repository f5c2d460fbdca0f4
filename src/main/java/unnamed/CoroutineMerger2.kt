package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * The fold step of mergeContexts2 over the first context (kotlinx's foldCopies): a copyable thread
 * context element that [leftover] also holds is merged with that one, which then leaves [leftover];
 * one that [leftover] lacks is copied for the child when [isNewCoroutine]; other elements stay as they are.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CoroutineMerger2(
    private val leftover: Ref.ObjectRef<CoroutineContext>,
    private val isNewCoroutine: Boolean,
) : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
    override fun invoke(result: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        if (element !is CopyableThreadContextElement<*>) return result + element
        val newElement = leftover.element[element.key]
            ?: return result + if (isNewCoroutine) element.copyForChild() else element
        leftover.element = leftover.element.minusKey(element.key)
        @Suppress("UNCHECKED_CAST")
        return result + (element as CopyableThreadContextElement<Any?>).mergeForChild(newElement)
    }
}
