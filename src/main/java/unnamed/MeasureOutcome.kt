package unnamed

/** The measured column sizes and positions that CachedMeasurePolicy keeps: IntArrayPair. */
typealias MeasureOutcome = IntArrayPair
