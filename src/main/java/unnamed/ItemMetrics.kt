/*
 * Per-index size, width, height and offset lookups for one item object.
 */
package unnamed

interface ItemMetrics {
    val item: Any?

    fun getSize(index: Int): Int

    fun getWidth(index: Int): Int

    fun getHeight(index: Int): Int

    fun getOffset(index: Int): Int
}
