package unnamed

/** Told the new range of a range slider, start and end. */
interface FloatRangeListener {
    fun setRange(start: Float, endInclusive: Float)
}
