/*
 * A coroutine context element, looked up by its companion key ElementKey.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface ScopedElement : CoroutineContext.Element {
    suspend fun runScoped(onContinuation: (Any?) -> Any?): Any?

    companion object ElementKey : CoroutineContext.Key<ScopedElement>
}
