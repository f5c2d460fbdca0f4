/*
 * Holds a day id and a time range id as one value.
 */
package unnamed

data class ServiceAvailabilityResult(
    val dayId: Int,
    val timeRangeId: Int
)
