/*
 * Holds the state of a suspended StateComparator.animate call across suspension: the resume
 * result, the state label, and the AnimationScope and LongRef that stay live.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import androidx.compose.animation.core.AnimationScope

internal class SuspendStateContinuation3(
    delegate: Continuation<Any?>?,
) : ContinuationImpl(delegate) {
    var result: Any? = null

    var label: Int = 0

    lateinit var source: AnimationScope

    lateinit var offsetRef: Ref.LongRef

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks this call as a resume, while the lower bits keep the state number.
        label = label or Int.MIN_VALUE

        // Re-enters the suspend function, which resumes at the stored label.
        return StateComparator.animate(
            null, 0L, this
        )
    }
}
