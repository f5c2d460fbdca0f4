package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * A closable coroutine scope that can be cancelled via [close].
 */
class ClosableCoroutineScope(private val context: CoroutineContext) : AutoCloseable, CoroutineScopeOwner {

    /**
     * Returns the constructor context, so close cancels the context that coroutines here run in.
     */
    override val coroutineContext: CoroutineContext
        get() = context
    override fun close() = CoroutineBridge.cancel(context)

}
