/*
 * Adapts a PagedScrollState to MeasureSource by reading counts, sizes and offsets from the state.
 * setSize writes a new position back into the state.
 */
package unnamed

class TextLayoutProvider(val state: PagedScrollState) : MeasureSource {
    override fun getRowCount(): Int = state.itemCount()

    /**
     * Returns the index of the last visible item, and last() throws if no items are visible.
     */
    override fun getColumnCount(): Int = state.layoutInfo().visibleItems().last().index

    override fun setSize(width: Int, height: Int) {
        // Width is used as the target index and height as a fraction of sizeWithSpacing. For
        // example, height 50 with sizeWithSpacing 200 gives 0.25.
        val fraction = height.toFloat() / state.sizeWithSpacing()
        val position = state.scrollPosition
        position.currentIndex.set(width)
        position.nearestRange.update(width)
        position.offsetFraction.set(fraction)
        // After the position fields change, the key is cleared and a remeasure is requested if a
        // remeasurement target exists.
        position.lastKnownKey = null
        state.remeasurementState.value?.requestRemeasure()
    }

    override fun getHeight(): Int = state.height

    override fun getWeight(columnIndex: Int): Float {
        val column = state.layoutInfo().visibleItems()
            .firstOrNull { it.index == columnIndex }

        return column?.offset?.toFloat() ?: run {
            // Columns that are not visible are estimated from their distance to the current index.
            // For example, column 5, current 3, size 100, spacing 10, fraction 0.5 and
            // sizeWithSpacing 110 give 2*110 - 0.5*110 = 165.
            val relativeColumn = (columnIndex - state.currentIndex()).toFloat()
            val size = state.itemSize()
            relativeColumn * (state.layoutInfoState.value.spacing + size) -
                state.currentOffsetFraction() * state.sizeWithSpacing()
        }
    }

    override fun getOffset(): Int = state.offset

}
