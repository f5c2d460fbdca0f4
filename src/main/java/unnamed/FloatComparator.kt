/*
 * Compares two RankedItems by the float stored in each one's source under ColorSchemeKey, in
 * ascending order.
 */
package unnamed

object FloatComparator : (RankedItem, RankedItem) -> Int {
    override fun invoke(
        first: RankedItem,
        second: RankedItem,
    ): Int {
        // Float.compareTo sorts NaN after every other value and -0.0 before 0.0.
        return (first.source[ColorSchemeKey, ZeroFloatProvider] as Number).toFloat()
            .compareTo((second.source[ColorSchemeKey, ZeroFloatSupplier] as Number).toFloat())
    }
}
