/*
 * Continuation for CoroutineRunner.awaitAndRun. On resumption it stores the result, sets the
 * label's sign bit and calls awaitAndRun again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

public class RetryContinuation(val owner: CoroutineRunner, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var parent: CoroutineRunner? = null
    var flow: aj2? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // the sign bit marks a resumed call for the suspending state machine
        label = label or Int.MIN_VALUE
        // Reusing this instance rather than a new one lets awaitAndRun see the flagged label and
        // the stored result.
        return owner.awaitAndRun(this)
    }
}
