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
}
