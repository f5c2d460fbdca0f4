/*
 * Holds the state of a suspended callWithSuppressed call: on resume it stores the result, sets
 * label's top bit and calls callWithSuppressed again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendCallContinuation9<T> : ContinuationImpl {

    var lastException: Throwable? = null

    var result: Any? = null

    var label: Int = 0

    constructor() : super(null) {
        throw NullPointerException()
    }

    constructor(continuation: Continuation<Any?>?) : super(continuation)

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return callWithSuppressed(null, null, null, this)
    }
}
