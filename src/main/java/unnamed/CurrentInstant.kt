package unnamed

import java.time.Instant

/** The current moment, as the tracked events stamp it. */
fun currentInstant(): Instant = Instant.now()
