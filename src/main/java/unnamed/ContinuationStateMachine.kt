/*
 * Carries the suspended state of DragController.fling. On resumption it stores the result, sets
 * the sign bit of label, and calls fling again with offset 0 and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

internal class ContinuationStateMachine(
    val owner: DragController,
    impl: ContinuationImpl?,
) : ContinuationImpl(impl) {
    var offsetRef: Ref.LongRef? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return owner.fling(0L, this)
    }
}
