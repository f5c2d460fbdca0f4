/*
 * Immutable holder of four ULong values that are compared and hashed by value, field by field.
 */
package unnamed

internal class ULongQuadruple(
    val first: ULong,
    val second: ULong,
    val third: ULong,
    val fourth: ULong,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ULongQuadruple &&
            first == other.first &&
            second == other.second &&
            third == other.third &&
            fourth == other.fourth
    }

    /**
     * Uses the same four fields as equals, in order, folded with 31, so equal quadruples share a
     * hash.
     */
    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        result = 31 * result + third.hashCode()
        result = 31 * result + fourth.hashCode()
        return result
    }
}
