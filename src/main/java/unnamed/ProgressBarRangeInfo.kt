package unnamed

import kotlin.ranges.ClosedFloatingPointRange

/**
 * Information to be used with progress indicators. This represents a single value on a bounded
 * range.
 */
class ProgressBarRangeInfo(
    /**
     * The current value on the bounded range.
     */
    val current: Float,
    /**
     * The bounded range of the progress.
     */
    val range: ClosedFloatingPointRange<Float>,
    /**
     * The number of discrete values in the range.
     */
    val steps: Int,
) {
    /**
     * NaN is rejected because NaN != NaN, which would make two otherwise identical instances
     * unequal.
     */
    init {
        require(!current.isNaN()) { "current must not be NaN" }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgressBarRangeInfo) return false

        if (current != other.current) return false
        if (range != other.range) return false
        return steps == other.steps
    }

    override fun hashCode(): Int {
        // Hash combines the same three fields that equals compares, each step multiplied by 31.
        var result = current.hashCode()
        result = 31 * result + range.hashCode()
        result = 31 * result + steps
        return result
    }

    override fun toString(): String {
        return "ProgressBarRangeInfo(current=$current, range=$range, steps=$steps)"
    }

    companion object {
        /**
         * A zero-width range 0..0 with current 0 and no steps.
         */
        val default = ProgressBarRangeInfo(0f, 0f.rangeTo(0f), 0)
    }
}
