/*
 * Continuation frame for a suspend call that keeps the resumed result and a label, and re-enters
 * ResumeSuspend.suspendUntilResumed with itself on each resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResultContinuation8(continuation: ContinuationImpl) : ContinuationImpl(continuation) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    /**
     * Stores the Result and hands this same frame back so the function continues from its saved
     * label.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the resume flag in the label's sign bit
        this.label = this.label or Int.MIN_VALUE
        return ResumeSuspend.suspendUntilResumed(this)
    }
}
