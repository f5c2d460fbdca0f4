package unnamed

/** A range of scroll positions (start, end inclusive). */
typealias ScrollRange = LongRange
