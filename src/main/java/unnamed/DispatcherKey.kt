package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * The marker that a context holds when a thread-local-restoring coroutine may be among its callers
 * (kotlinx's UndispatchedMarker): its own key, so `context[DispatcherKey]` tells whether it is there.
 */
internal object DispatcherKey : CoroutineContext.Element, CoroutineContext.Key<DispatcherKey> {
    override val key: CoroutineContext.Key<*>
        get() = this
}
