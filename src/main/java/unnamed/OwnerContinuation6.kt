/*
 * Holds the suspended state of AppDataLoader.loadAppData. When resumed, it stores the incoming
 * result, sets the sign bit of label and calls loadAppData again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class OwnerContinuation6(
    private val host: AppDataLoader,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var cache: AppDataLoader? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? =
        host.loadAppData(this.also {
            it.result = result
            label = label or Int.MIN_VALUE
        })
}
