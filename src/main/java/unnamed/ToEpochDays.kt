package unnamed

import java.time.Instant

/** [toEpochDay] under the name the timed cache cleanup reads today's day by. */
fun Instant.toEpochDays(): Long = toEpochDay()
