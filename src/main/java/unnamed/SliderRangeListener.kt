/*
 * Forwards a float range to a RangeBoundsState, writing the lower bound before the upper.
 */
package unnamed

private class SliderRangeListener(
    private val target: RangeBoundsState<Any?>,
) : FloatRangeListener {
    override fun setRange(start: Float, endInclusive: Float) {
        val reference = target
        reference.lowerBound.setValue(start)
        reference.upperBound.setValue(endInclusive)
    }
}
