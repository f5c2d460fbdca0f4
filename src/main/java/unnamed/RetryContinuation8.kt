/*
 * Continuation state for the suspending animate call on owner. invokeSuspend stores the resumed
 * result and sets the sign bit of label to mark a resumption. It then calls animate again with
 * this continuation, passing null and 0f.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class RetryContinuation8(
    val owner: SuspendingFloatProvider,
    impl: ContinuationImpl
) : ContinuationImpl(impl) {
    var result: Any? = null
    var label = 0

    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.animate(null, 0f, this)
    }
}
