/*
 * No-argument callback that hands two mutable long holders to owner.runWithRefs, so it sees their
 * values at call time.
 */
package unnamed

import kotlin.jvm.internal.Ref
import unnamed.TimeRangeOwner as ContinuationRunner

class LongRefCallback(
    private val owner: ContinuationRunner,
    private val startRef: Ref.LongRef,
    private val endRef: Ref.LongRef,
) : () -> Unit {
    override fun invoke() {
        owner.runWithRefs(startRef, endRef)
    }
}
