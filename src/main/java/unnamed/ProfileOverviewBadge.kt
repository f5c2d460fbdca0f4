/*
 * Pairs a badge label with an optional EW tint that may be null.
 */
package unnamed

data class ProfileOverviewBadge(val label: String, val tint: EW?)
