/*
 * Continuation for InboxRequestsRepository.fetchRequests. On resume it records the result, sets
 * the top bit of label and calls fetchRequests again with itself. It passes COROUTINE_SUSPENDED
 * straight through and wraps any direct value in Result.success.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResultContinuation6(
    val repository: InboxRequestsRepository,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        val r = repository.fetchRequests(this)
        if (r == COROUTINE_SUSPENDED) return r
        return kotlin.Result.success(r)
    }
}
