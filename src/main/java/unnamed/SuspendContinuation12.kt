/*
 * Resumes Animatable3.execute after a suspension: invokeSuspend stores the incoming result, flags
 * the label, and re-enters execute with this continuation, passing null for the other arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state for [Animatable3.execute]. */
internal class SuspendContinuation12(
    @JvmField val owner: Animatable3<Any>,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var ownerRef: Animatable3<*>? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit lets execute tell a resumption from a fresh call, while the lower
        // bits still hold the resume point.
        this.label = this.label or Int.MIN_VALUE
        return owner.execute(null, null, null, this)
    }
}
