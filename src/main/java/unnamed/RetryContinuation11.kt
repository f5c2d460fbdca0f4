/*
 * A continuation object for RetryExecutor.execute. Its fields hold values kept across suspension
 * points, and label records the step to resume at.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class RetryContinuation11(
    val sourceOwner: RetryExecutor,
    continuation: ContinuationImpl
) : ContinuationImpl(continuation) {

    var owner: RetryExecutor? = null
    var secondValue: Any? = null
    var currentStep: ErrorContext? = null
    var firstRef: Ref.ObjectRef<Any?>? = null
    var secondRef: Ref.ObjectRef<Any?>? = null
    var firstValue: Any? = null
    var thirdRef: Ref.ObjectRef<Any?>? = null
    var fourthRef: Ref.ObjectRef<Any?>? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label before execute is re-entered with this continuation as its
        // last argument, with the other arguments passed as null.
        label = label or Int.MIN_VALUE
        return RetryExecutor.execute(sourceOwner, null, null, null, null, this)
    }
}
