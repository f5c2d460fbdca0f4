package unnamed

import kotlin.coroutines.CoroutineContext

/** An element of a coroutine context (found by [ContextKey]). */
typealias ContextElement = CoroutineContext.Element
