/*
 * Holds a two-component float vector that callers read and write by index 0 or 1, and compares or
 * hashes both components.
 */
package unnamed

internal class AnimationVector2D(
    var v1: Float,
    var v2: Float,
) : AnimationVector2() {
    override val size: Int get() = 2

    /**
     * Indices other than 0 and 1 read as 0f instead of throwing.
     */
    override fun getFloat(index: Int): Float {
        return when (index) {
            0 -> v1
            1 -> v2
            else -> 0f
        }
    }

    /**
     * Returns a new vector with both components at zero; v1 and v2 are not carried over.
     */
    override fun copy(): AnimationVector2 {
        return AnimationVector2D(0f, 0f)
    }

    override fun reset() {
        v1 = 0f
        v2 = 0f
    }

    override fun addFloat(value: Float, index: Int) {
        when (index) {
            0 -> v1 = value
            1 -> v2 = value
        }
    }

    override fun equals(other: kotlin.Any?): Boolean {
        return when {
            (other is AnimationVector2D) -> (other.v1 == v1 && other.v2 == v2)
            else -> false
        }
    }

    override fun hashCode(): kotlin.Int {
        val result = v1.toBits() * 31
        return result + v2.toBits()
    }

    override fun toString(): kotlin.String {
        return "AnimationVector2D: v1 = $v1, v2 = $v2"
    }
}
