/*
 * A continuation that, when resumed, stores the result value, sets the top bit of its label and
 * calls ResumeOperations.run again with itself as the last argument and null for the other three.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation7(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // ORing in Int.MIN_VALUE sets only the sign bit and keeps the lower bits, so label 1
        // becomes -2147483647.
        this.label = label or Int.Companion.MIN_VALUE
        return ResumeOperations.run(
            null,
            null,
            null,
            this
        )
    }
}
