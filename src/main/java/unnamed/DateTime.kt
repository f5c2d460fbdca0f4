package unnamed

import java.time.Instant

/** DateTimeUtils' functions under the holder name that BroadcastReceiverKt calls them by. */
object DateTime {
    fun nowInstant(): Instant = unnamed.nowInstant()
}
