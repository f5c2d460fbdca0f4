/*
 * When invoked, passes the two mutable time refs to applyTimeRange, so the owner receives whatever
 * values they hold at that moment.
 */
package unnamed

import kotlin.jvm.internal.Ref
import unnamed.TimeRangeOwner as Controller

class TimeRangeAction(
    private val owner: Controller,
    private val startTime: Ref.LongRef,
    private val endTime: Ref.LongRef,
) : Function0<Unit> {
    override fun invoke() {
        owner.applyTimeRange(startTime, endTime)
    }
}
