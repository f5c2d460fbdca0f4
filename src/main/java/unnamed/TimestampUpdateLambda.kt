/*
 * When invoked, passes the shared start and end time references themselves, not their current
 * values, to the owner's updateTimestamps.
 */
package unnamed

import kotlin.jvm.internal.Ref
import unnamed.TimeRangeOwner as ContinuationRunner

private class TimestampUpdateLambda(
    private val owner: ContinuationRunner,
    private val startTime: Ref.LongRef,
    private val endTime: Ref.LongRef
) : () -> Unit {

    override fun invoke() {
        owner.updateTimestamps(
            startTime = startTime,
            endTime = endTime,
        )
    }
}
