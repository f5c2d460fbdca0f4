package unnamed

import kotlin.jvm.internal.Ref

/**
 * The owner of a shared start/end time pair that TimeRangeAction, LongRefCallback and TimestampUpdateLambda hand
 * their two LongRef holders to (first-commit names Controller / ContinuationRunner; those names stand for other
 * things elsewhere, so the callers import this one under them). The three calls name the same step.
 */
interface TimeRangeOwner {
    fun applyTimeRange(startTime: Ref.LongRef, endTime: Ref.LongRef)

    fun runWithRefs(startTime: Ref.LongRef, endTime: Ref.LongRef) = applyTimeRange(startTime, endTime)

    fun updateTimestamps(startTime: Ref.LongRef, endTime: Ref.LongRef) = applyTimeRange(startTime, endTime)
}
