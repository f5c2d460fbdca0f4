/*
 * Context element: accepts a state, resolves an S from a context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface CoroutineResultElement<S> : CoroutineContext.Element {
    fun accept(state: Any?)
    fun resolve(context: CoroutineContext): S
}
