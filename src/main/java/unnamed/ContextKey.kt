/*
 * Coroutine-context key under which a ContextElement is stored and looked up.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object ContextKey : CoroutineContext.Key<ContextElement>
