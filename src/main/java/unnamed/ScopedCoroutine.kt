@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.ScopeCoroutine

/** kotlinx.coroutines' ScopeCoroutine (the coroutine behind a scope builder), taking the continuation first as AppVersion does. */
internal open class ScopedCoroutine<in T>(continuation: Continuation<T>, context: CoroutineContext) :
    ScopeCoroutine<T>(context, continuation)
