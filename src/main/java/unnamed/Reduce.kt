package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * The fold step of mergeContexts2 over what is left of the second context (kotlinx's foldCopies):
 * a copyable thread context element is copied for the child, other elements stay as they are.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class Reduce : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
    override fun invoke(result: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        if (element is CopyableThreadContextElement<*>) return result + element.copyForChild()
        return result + element
    }
}
