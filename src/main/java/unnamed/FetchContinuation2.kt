/*
 * A hand-written continuation for FetchSession.awaitQueuedRequestCompletion: on resumption it
 * stores the result, sets the label's sign bit and calls that method again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resumes [FetchSession.awaitQueuedRequestCompletion] and hands its outcome back as a boxed [Result].
 */
internal class FetchContinuation(
    val fetch: FetchSession,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>) : Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        val res = fetch.awaitQueuedRequestCompletion(this)
        // A suspension marker passes straight up, and any other value is wrapped with
        // Result.success.
        return if (res === COROUTINE_SUSPENDED) res else Result.success(res)
    }
}
