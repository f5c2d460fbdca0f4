package unnamed

import java.time.Instant

data class StartEndAvailability(
    val startDate: Instant? = null,
    val endDate: Instant? = null
) {
    /**
     * True only when both bounds are set; either one alone gives false.
     */
    fun hasStartAndEnd() = startDate != null && endDate != null

    companion object {
        /** The form the quote editors build it in: the requested time slot's [start] and [end]. */
        operator fun invoke(start: Instant?, end: Instant?): StartEndAvailability =
            StartEndAvailability(startDate = start, endDate = end)
    }
}
