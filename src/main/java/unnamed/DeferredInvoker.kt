/*
 * Exposes a Deferred as a no-argument function whose result is getCompletedOrNull on it.
 */
package unnamed

import kotlinx.coroutines.Deferred

class DeferredInvoker(private val deferred: Deferred<Any?>): () -> Any? {

    override fun invoke(): Any? {
        return this.deferred.getCompletedOrNull()
    }
}
