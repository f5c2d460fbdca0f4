/*
 * Continuation state for a suspending RetryOperations.cleanup call: stateMachine, owner and result
 * are kept across suspension, and invokeSuspend stores the resumed result and calls cleanup again
 * with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RetryContinuation7 : ContinuationImpl {

    var stateMachine: RetryState? = null
    var owner: AppointmentRequest? = null
    var result: Any? = null
    var stateFlags: Int = 0

    /**
     * This constructor always throws, so instances can only be made with a completion
     * continuation.
     */
    constructor() : super(null) {
        throw NullPointerException()
    }

    constructor(continuation: Continuation<Any?>) : super(continuation)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        stateFlags = stateFlags or Integer.MIN_VALUE
        return RetryOperations.cleanup(null, this)
    }
}
