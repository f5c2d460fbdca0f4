package unnamed

/**
 * Stores both arrays by reference without copying, so later writes to them show through.
 */
class IntArrayPair(
    val first: IntArray,
    val second: IntArray,
) {
    /** [second] as the lane positions RowLayout reads (TableMeasureBase reads first as sizes, second as positions). */
    val positions: IntArray get() = second
}
