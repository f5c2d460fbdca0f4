package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.newCoroutineContext

/** Coroutine context merging as kotlinx.coroutines does it for flows and new coroutines. */
object ContextUtil {
    /**
     * [original] plus [append], with copyable thread-context elements merged (kotlinx's
     * newCoroutineContext). For a new coroutine ([isNewCoroutine]) the elements are copied for the
     * child and the default dispatcher is added when the context has none, as launch does.
     */
    @OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)
    fun mergeContexts(original: CoroutineContext, append: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext =
        if (isNewCoroutine) {
            object : CoroutineScope {
                override val coroutineContext: CoroutineContext = original
            }.newCoroutineContext(append)
        } else {
            original.newCoroutineContext(append)
        }
}
