/*
 * Immutable holder of four Long parts with a partial copy and value equality. Two sets are equal
 * only when all four parts match, and the hash mixes those same four parts, so equal sets hash
 * alike.
 */
package unnamed

class ColorSet(
    val first: Long,
    val second: Long,
    val third: Long,
    val fourth: Long
) {
    // A value of 16L means "not given": that part keeps its current value.
    fun copy(first: Long, second: Long, third: Long, fourth: Long): ColorSet {
        return ColorSet(
            if (first != 16L) first else this.first,
            if (second != 16L) second else this.second,
            if (third != 16L) third else this.third,
            if (fourth != 16L) fourth else this.fourth
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null, or any object that is not a ColorSet, falls through the elvis to false.
        return (other as? ColorSet)?.let {
            first == it.first && second == it.second && third == it.third && fourth == it.fourth
        } ?: false
    }

    override fun hashCode(): Int {
        var result = first.hashCode() * 31
        result = HashHelper.combine(second, result, 31)
        result = HashHelper.combine(third, result, 31)
        return fourth.hashCode() + result
    }
}
