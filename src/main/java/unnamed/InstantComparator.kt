/*
 * Orders list models by event timestamp, oldest first. Models that are neither tracking nor
 * session events count as the current instant.
 */
package unnamed

import kotlin.comparisons.compareValues

class InstantComparator : Comparator<ListModel<*>> {
	override fun compare(o1: ListModel<*>, o2: ListModel<*>): Int {
		// Read once per comparison, so two non-event models compare equal.
		val now = nowInstant()
		return compareValues(
			when (val model = o1.model) {
				is TrackingEvent -> model.timestamp
				is SessionEvent -> model.timestamp
				else -> now
			},
			when (val model = o2.model) {
				is TrackingEvent -> model.timestamp
				is SessionEvent -> model.timestamp
				else -> now
			}
		)
	}
}
