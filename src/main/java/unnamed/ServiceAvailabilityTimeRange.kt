/*
 * Pairs a time range id with its label, compared by value.
 */
package unnamed

data class ServiceAvailabilityTimeRange(
    val id: Int,
    val label: String,
)
