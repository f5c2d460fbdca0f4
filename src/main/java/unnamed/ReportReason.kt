/*
 * A closed set of report reasons. Each one carries a fixed string, such as fully_booked.
 */
package unnamed

sealed class ReportReason(val value: String) {
    data object FullyBooked : ReportReason("fully_booked")
    data object TooFarAway : ReportReason("too_far_away")
    data object Inaccurate : ReportReason("inaccurate_information")
    data object Other : ReportReason("other")
}
