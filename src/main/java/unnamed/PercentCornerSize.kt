/*
 * Gives a corner size as a percentage of a packed size's smaller dimension, checks the percentage
 * when the object is built, and compares instances by that percentage.
 */
package unnamed

/** A [Measurer] that takes [percent] of the smaller dimension of a size. */
class PercentCornerSize(private val percent: Float) : Measurer {
    init {
        // Both 0 and 100 are accepted; 100.5 throws IllegalArgumentException.
        require(!(percent < 0 || percent > 100)) {
            "The percent should be in the range of [0, 100]"
        }
    }

    override fun measure(
        packed:  Long,
        density: DensityConversions
    ): Float {
        val minDimension = DimensionValue.getMinDimension(packed)
        // For example, 50 percent of a 200 by 120 size gives 0.5 * 120 = 60; density is not used.
        return percent / 100.0f * minDimension
    }

    override fun equals(other: Any?): Boolean {
       if (this === other) return true
        if (other !is PercentCornerSize) return false

        // Equality rests on percent alone, which matches hashCode below.
        return percent.compareTo(other.percent) == 0
    }

    override fun hashCode(): Int {
        return percent.hashCode()
    }

    override fun toString(): String {
        return "CornerSize(size = $percent%)"
    }
}
