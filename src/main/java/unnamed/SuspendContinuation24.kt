/*
 * Keeps the suspended state of RequestHandler.fetch; on resumption it stores the result, sets
 * label's sign bit and calls fetch again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendContinuation24(private val self: RequestHandler<Any?>, completion: ContinuationImpl) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    var owner: RequestHandler<*>? = null
    var tag: String? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // sign bit marks the continuation as resumed
        label = label or Int.MIN_VALUE
        return self.fetch(null, this)
    }
}
