package unnamed

/**
 * Defines a geometric transform for a text: a horizontal scale and a horizontal skew.
 */
class TextGeometricTransform(
    val scaleX: Float = 1f,
    val skewX: Float = 0f,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextGeometricTransform) return false
        // Both fields must match for equality.
        return scaleX == other.scaleX && skewX == other.skewX
    }

    override fun hashCode(): Int {
        var result = scaleX.hashCode()
        // The 31 multiplier makes the hash depend on field order.
        result = 31 * result + skewX.hashCode()
        return result
    }

    override fun toString(): String = "TextGeometricTransform(scaleX=$scaleX, skewX=$skewX)"

    companion object {
        /**
         * Equal to an instance built with the default arguments.
         */
        val IDENTITY = TextGeometricTransform(1f, 0f)
    }
}
