package unnamed

/**
 * The StreakTracker class counts consecutive samples that arrive within the configured time limit
 * and are accepted by [ContinuationRunner2.isWithinSlop] against the previous sample.
 *
 * @property config The timing configuration.
 * @property streak The number of consecutive samples counted so far.
 * @property lastSample The last instance of FrameData received.
 */
internal class StreakTracker(val config: MotionTiming) {
    var streak = 0

    var lastSample: FrameData? = null

    /**
     * This method takes a HitResult object as an input and updates the streak accordingly.
     * @param result A HitResult object whose first FrameData sample is recorded.
     */
    fun record(result: HitResult) {
        val last = lastSample
        // Only the first sample of each result is used. samples must not be empty, or indexing
        // throws.
        val next = result.samples[0]

        if (last != null) {
            val time = next.timeMillis - last.timeMillis
            // The streak grows only if the gap is strictly below getStartTime() and the slop check
            // passes. Otherwise it restarts at 1, counting this sample. For example, streak 3 with
            // a short, close sample becomes 4.
            streak = if (time < config.getStartTime() && ContinuationRunner2.isWithinSlop(config, last, next)) {
                streak + 1
            } else {
                1
            }
        } else {
            // The first sample ever recorded starts the streak at 1.
            streak = 1
        }

        this.lastSample = next
    }
}
