package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * The fold step that tells whether a context holds a copyable thread context element
 * (kotlinx's hasCopyableElements: `fold(false, HasCopyableElements())`); such contexts are merged
 * with ContextUtil.mergeContexts rather than plain plus.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class HasCopyableElements : (Boolean, CoroutineContext.Element) -> Boolean {
    override fun invoke(result: Boolean, element: CoroutineContext.Element): Boolean =
        result || element is CopyableThreadContextElement<*>
}
