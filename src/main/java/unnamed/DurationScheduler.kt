package unnamed

/**
 * Suspending delay helpers plus pure duration arithmetic.
 */
interface DurationScheduler {
    suspend fun delayBetween(minDelay: Long, maxDelay: Long): PxPerSecond
    suspend fun delayFor(delay: Long): PxPerSecond
    fun clampDuration(duration: Long, min: Long, max: Int): Long
    fun scaleDuration(scale: Int, duration: Long): Long
}
