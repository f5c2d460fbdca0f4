package unnamed

import java.time.Instant

class TimestampCallback(private val listener: vp0) : (Instant) -> Unit {
    override fun invoke(instant: Instant) {
        // Sends epoch milliseconds; toEpochMilli throws ArithmeticException if the instant
        // overflows a Long.
        val timestamp = instant.toEpochMilli()
        listener.selectDate(timestamp)
    }
}
