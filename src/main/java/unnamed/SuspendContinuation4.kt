@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Resumes animateSequence with this continuation; the fields below keep its state between
 * suspensions.
 */
internal class SuspendContinuation4(val owner: SuspendAnimator, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var source: SuspendAnimator? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // the sign bit marks a resumed call for the suspending state machine
        label = label or Int.MIN_VALUE
        // Re-enters the same function so it continues from the step stored in label.
        return (owner::animateSequence as (kotlin.coroutines.Continuation<Any?>) -> Any?)(this)
    }
}
