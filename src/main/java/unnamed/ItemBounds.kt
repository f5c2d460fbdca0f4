/*
 * Holds fixed size constants and tests whether an index lies between a range's offset and its
 * column count, both ends inclusive.
 */
package unnamed

object ItemBounds {
    const val maxSize = 2500f
    const val minSize = 1500f
    const val stepSize = 50f

    @JvmStatic
    fun containsIndex(range: IndexBounds, index: Int): Boolean {
        range.getOffset().let { offset ->
            return index <= range.getColumnCount() && offset <= index
        }
    }
}
