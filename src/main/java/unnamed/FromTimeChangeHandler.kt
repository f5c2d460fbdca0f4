package unnamed

import java.time.Instant

/** The "from" time picker's callback: the picked time becomes the proposal's start time. */
class FromTimeChangeHandler(
    private val range: InstantHolder?,
    @Suppress("UNUSED_PARAMETER") flags: Int,
) : (Instant) -> Unit {
    override fun invoke(instant: Instant) {
        range?.startTime = instant
    }
}
