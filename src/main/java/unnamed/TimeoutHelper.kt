package unnamed

import kotlinx.coroutines.delay
import java.time.Duration

/** Repeats work at a fixed interval (the quota card's refresh text ticks with it). */
object TimeoutHelper {
    /** Waits [interval], runs [block], and again, until the calling coroutine is cancelled. */
    suspend fun repeatWithDelay(interval: Duration, block: suspend () -> Unit) {
        while (true) {
            delay(interval.toMillis())
            block()
        }
    }
}
