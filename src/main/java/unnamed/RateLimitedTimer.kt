/*
 * A DurationScheduler built on a DragController; while enabled is false, every calculation returns
 * zero. delayBetween subtracts timer.fling(event2) from event2. clampDuration feeds the main-axis
 * value through the drag state only while no drag is in progress.
 */
package unnamed

internal class RateLimitedTimer(
    val timer: DragController,
    var enabled: Boolean
) : DurationScheduler {

    override suspend fun delayBetween(event1: Long, event2: Long): PxPerSecond {
        return PxPerSecond(
            packedValue = if (enabled) {
                val left = timer.fling(event2)
                (PxPerSecond(event2) - left).packedValue
            } else {
                0
            }
        )
    }

    override suspend fun delayFor(state: Long): PxPerSecond {
        return ZeroValues.zeroSecondary()
    }

    override fun clampDuration(current: Long, animationType: Long, maxVelocity: Int): Long {
        if (!enabled) {
            return 0
        }
        // Only dispatch the delta while no drag is already running.
        if (timer.dragState.isInProgress() == false) {
            // reverseFloat is applied both before dispatchDelta and to its result, and toOffset
            // then turns that value back into the returned Long.
            return timer.toOffset(
                timer.reverseFloat(
                    timer.dragState
                        .dispatchDelta(timer.reverseFloat(timer.mainAxisValue(animationType)))
                ),
            )
        }
        return 0
    }

    /**
     * Returns 0 whatever the inputs, even while enabled.
     */
    override fun scaleDuration(speedMultiplier: Int, animationType: Long): Long = 0L
}
