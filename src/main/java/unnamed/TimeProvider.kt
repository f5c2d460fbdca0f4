package unnamed

import java.time.Duration
import java.time.Instant

/** The current time and durations in seconds, in the call form the token actions use. */
object TimeProvider {
    fun now(): Instant = nowInstant()

    fun durationOf(seconds: Int): Duration = unnamed.durationOf(seconds)
}
