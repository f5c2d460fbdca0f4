/*
 * Saves a result and a label between resumptions for its owner. Each invokeSuspend stores the
 * incoming result, sets the top bit of label and calls b.I1 again, passing the owner and this
 * object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.gestures.b
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Suspension state of [b.I1]. */
internal class GesturesContinuation(
    @JvmField val owner: b,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    @JvmField
    var savedInstance: b? = null

    @JvmField
    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return b.I1(this.owner, this)
    }
}
