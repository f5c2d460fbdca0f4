/*
 * Holds the saved fields and resume point of a suspended awaitState call, and re-enters awaitState
 * when it is resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendContinuation : ContinuationImpl {

    var collector: ScopeState? = null
    var transform: Function1<*, *>? = null
    var result: Any? = null
    var label: Int = 0

    constructor(completion: Continuation<Any?>?) : super(completion)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORing in Int.MIN_VALUE sets only the sign bit, so a label of 2 becomes -2147483646.
        this.label = this.label or Int.MIN_VALUE

        return StateComparator.awaitState(null, 0L, null, this)
    }
}
