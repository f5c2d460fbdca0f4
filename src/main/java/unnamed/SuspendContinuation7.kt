/*
 * Resumable state for awaitTokenRefresh: each resume stores the result, flags label and calls the
 * function again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for AuthInterceptor.awaitTokenRefresh().
internal class SuspendContinuation7(
    private val owner: AuthInterceptor,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label while keeping its lower bits.
        this.label = this.label or Int.MIN_VALUE
        return (AuthInterceptor.Companion::awaitTokenRefresh as (AuthInterceptor, kotlin.coroutines.Continuation<Any?>) -> Any?)(owner, this)
    }
}
