/*
 * A continuation that keeps the resumed result and re-enters owner.fetchResult with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation6<T>(
    val owner: ResultHolder<Any?>,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var cachedValue: Job2? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit of label while keeping its other bits, then hands this continuation
        // back to fetchResult.
        label = label or LabelMask
        return owner.fetchResult(0, null, this)
    }

    companion object {
        private const val LabelMask = Integer.MIN_VALUE
    }
}
