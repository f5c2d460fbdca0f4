package unnamed

/** A layout's horizontal extent in window coordinates, from [start] to [end] (SizeTracker). */
data class HorizontalSpan(val start: Float, val end: Float)
