/*
 * A continuation frame that, when resumed, stores the result, sets the sign bit of label, and
 * calls owner.runWithOwner again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResultTrackingContinuation(
    private val owner: OwnerFrameRunner,
    delegate: Continuation<Any?>?
) : ContinuationImpl(delegate) {

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.runWithOwner(null, null, this)
    }
}
