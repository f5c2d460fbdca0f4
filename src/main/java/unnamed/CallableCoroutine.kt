package unnamed

import java.util.concurrent.Callable

/**
 * Suspend block that returns the result of [callable].
 */
class CallableCoroutine<V>(
    @JvmField val callable: Callable<V>
) : suspend (CoroutineScopeOwner) -> V {
    /**
     * The callable runs synchronously in the caller's coroutine, without suspending.
     */
    override suspend fun invoke(scope: CoroutineScopeOwner): V = callable.call()
}
