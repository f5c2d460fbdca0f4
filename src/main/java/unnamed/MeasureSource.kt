package unnamed

/**
 * A lazy list's scroll source as the animated scroll to an item reads it (compose's lazy layout
 * animate-scroll scope in compiled form; ItemBounds reads it as IndexBounds):
 * [getOffset] the first visible item's index, [getHeight] its scroll offset, [getColumnCount] the
 * last visible item's index, [getRowCount] the item count, [setSize] snaps to an item (index,
 * scroll offset), [getWeight] the distance in pixels to an item.
 */
interface MeasureSource {
    fun getOffset(): Int

    fun getHeight(): Int

    fun getColumnCount(): Int

    fun getRowCount(): Int

    fun setSize(index: Int, offset: Int)

    fun getWeight(index: Int): Float
}
