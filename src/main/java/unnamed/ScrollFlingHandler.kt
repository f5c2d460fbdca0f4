/*
 * Duration scheduler in which every method returns zero; its only side effect is a signal on the
 * callback channel when clampDuration gets a value whose Offset2 coordinate is nonzero.
 */
package unnamed

internal class ScrollFlingHandler(private val callback: SignalChannel<Unit>) : DurationScheduler {
    override suspend fun delayFor(durationMs: Long): PxPerSecond = ZeroValues.zeroSecondary()
    override suspend fun delayBetween(minMs: Long, maxMs: Long): PxPerSecond = ZeroValues.zero()
    override fun scaleDuration(factor: Int, duration: Long): Long = 0L
    override fun clampDuration(value: Long, limit: Long, factor: Int): Long {
        if (Offset2.coordinate(value) != 0f) {
            callback.trySend(Unit)
        }
        return 0L
    }
}
