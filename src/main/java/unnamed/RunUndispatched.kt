@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn

/**
 * Runs [block] on [coroutine] in the caller's thread, without dispatching: the block's result when
 * it finishes without suspending, else COROUTINE_SUSPENDED (kotlinx's startUndispatchedOrReturn).
 */
internal fun <T, R> runUndispatched(coroutine: ScopeCoroutine<in T>, receiver: R, block: suspend R.() -> T): Any? =
    coroutine.startUndispatchedOrReturn(receiver, block)
