package unnamed

/**
 * A count which should be higher than zero.
 */
public class PositiveCount(
    public val count: Int,
) {

    init {
        // Rejects zero and negatives at construction, so every instance holds one or more.
        require(count > 0) { "Provided count $count should be larger than zero" }
    }

    override fun equals(other: Any?): Boolean {
        return other is PositiveCount && count == other.count
    }

    override fun hashCode(): Int = -count
}
