/*
 * Immutable holder of six unsigned longs, with data-class equality.
 */
package unnamed

data class ULongSextuple(
    val first: ULong,
    val second: ULong,
    val third: ULong,
    val fourth: ULong,
    val fifth: ULong,
    val sixth: ULong,
)
