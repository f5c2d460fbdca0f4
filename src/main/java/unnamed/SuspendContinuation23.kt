/*
 * Suspended state for StateMachine.execute. On resumption it stores the result, sets the sign bit
 * of label, and calls execute again with its owner and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/* synthetic */ class SuspendContinuation23(
    private val owner: StateMachine,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var cachedMachine: StateMachine? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(
        result: Result<Any?>,
    ): Any? {
        this.result = result
        this.label = label or Integer.MIN_VALUE

        val x = StateMachine.execute(owner, this)

        return x
    }
}
