package unnamed

/**
 * Stores both arrays by reference without copying, so later writes to them show through.
 */
class IntArrayPair(
    val first: IntArray,
    val second: IntArray,
)
