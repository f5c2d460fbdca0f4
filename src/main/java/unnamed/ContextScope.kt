/*
 * Wraps a given CoroutineContext as a CoroutineScopeOwner and shows that context in toString.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal class ContextScope(context: CoroutineContext) : CoroutineScopeOwner {

    override val coroutineContext: CoroutineContext = context
    override fun toString(): String = "CoroutineScope(coroutineContext=$coroutineContext)"
}
