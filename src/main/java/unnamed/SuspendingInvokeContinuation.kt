/*
 * The file-level suppression lets this class extend the standard library's internal
 * ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import androidx.compose.animation.core.AnimationScope

// Continuation of awaitLoaded; the sign bit of label marks a resumed call
class SuspendingInvokeContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    var owner: AnimationScope? = null

    var result: Result<Any?> = Result.success(null)

    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        // Re-enters awaitLoaded with a null first argument and this object, which now holds the
        // stored result and the marked label.
        return awaitLoaded(null, this)
    }
}
