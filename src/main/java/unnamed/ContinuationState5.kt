/*
 * A coroutine frame for SourceProcessor.process that holds the source, the last result and a state
 * word. On resumption it stores the result, raises the top bit of stateBits and re-enters process
 * with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ContinuationState5 : ContinuationImpl {
    var source: SourceState? = null
    var result: Any? = null
    var stateBits: Int = 0

    // Always throws
    constructor() : super(null) {
        throw NullPointerException()
    }

    constructor(continuation: Continuation<Any?>?) : super(continuation)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The OR keeps the lower bits intact, so whatever state they carry survives the flag.
        this.stateBits = this.stateBits or Int.MIN_VALUE
        return SourceProcessor.process(null, this)
    }
}
