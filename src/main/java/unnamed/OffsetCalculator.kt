package unnamed

/**
 * A functional interface used to calculate a packed offset.
 */
fun interface OffsetCalculator {
	/**
	 * Calculates the offset.
	 *
	 * @param anchorBound The anchor region.
	 * @param windowSize The packed size of the window.
	 * @param layoutDirection The layout direction
	 * @param popupContentSize The packed size of the content.
	 * @return The packed offset.
	 */
	fun computeOffset(
		anchorBound: RectF2,
		windowSize: Long,
		layoutDirection: LayoutDirectionMode,
		popupContentSize: Long
	): Long
}
