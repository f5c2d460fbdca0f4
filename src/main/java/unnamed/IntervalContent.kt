package unnamed

abstract class IntervalContent<Interval : IntervalContent.IntervalSpec> {
    /**
     * Turns a global index into a local one. For an interval starting at 10, index 12 calls
     * key(2).
     */
    fun getItem(index: Int): Any {
        val loc = intervals.sliceAt(index)
        val localIndex = index - loc.startIndex
        val key = loc.sourceBuilder.key
        if (key != null) {
            val value = key(localIndex)
            if (value != null) {
                return value
            }
        }
        // No key supplied for this item: fall back to one derived from its global index
        return LazyItemKey(index)
    }

    abstract val intervals: IntervalSource

    interface IntervalSpec {
        val key: ((Int) -> Any?)?

        val type: (Int) -> Any?
    }
}
