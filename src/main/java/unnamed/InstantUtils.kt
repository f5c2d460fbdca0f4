package unnamed

import java.time.Instant
import java.time.temporal.ChronoUnit

val primaryLazy = lazy(ZeroInstantSupplier())

val secondaryLazy = lazy(ClockSupplier())

/**
 * Returns the number of whole days between the epoch and this [Instant].
 */
public fun Instant.toEpochDay(): Long {
    // Before the epoch the count is negative, truncated toward zero.
    return ChronoUnit.DAYS.between(Instant.EPOCH, this)
}
