package unnamed

import java.time.Instant

/** The Instant helpers of InstantUtils.kt in the static form their callers name them by. */
object InstantUtils {
    fun toEpochDay(instant: Instant): Long = instant.toEpochDay()
}
