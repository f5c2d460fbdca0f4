package unnamed

import java.time.Instant

/** The "to" time picker's callback: the picked time becomes the proposal's end time. */
class ToTimeChangeHandler(
    private val range: InstantHolder?,
    @Suppress("UNUSED_PARAMETER") flags: Int,
) : (Instant) -> Unit {
    override fun invoke(instant: Instant) {
        range?.endTime = instant
    }
}
