/*
 * Holds one mutable float as a one-component FloatVectorBuffer. Only index 0 maps to the value:
 * other indices read as 0f and writes to them are ignored. Equality and hashing depend on the
 * value alone.
 */
package unnamed

class AnimationVector1D(var value: Float) : FloatVectorBuffer() {
    /**
     * Number of components in this vector.
     */
    override val size: Int
        get() = 1

    override fun getFloat(index: Int): Float {
        return if (index == 0) value else 0f
    }

    override fun copy(): FloatVectorBuffer {
        return AnimationVector1D(0f)
    }

    override fun reset() {
        value = 0f
    }

    override fun addFloat(value: Float, index: Int) {
        if (index == 0) this.value = value
    }

    override fun equals(other: Any?): Boolean {
        return other is AnimationVector1D && other.value == value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "AnimationVector1D: value = $value"
    }
}
