/*
 * Pairs a type code with an animated flag, compared and hashed on both.
 */
package unnamed

class TextMotion(val type: Int, val animated: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextMotion) {
            return false
        }
        if (type != other.type) {
            return false
        }
        return if (animated != other.animated) {
            false
        } else {
            true
        }
    }

    override fun hashCode(): Int {
        val result = type
        // For STATIC, 2 * 31 + 1237 gives 1299; for ANIMATED, 1 * 31 + 1231 gives 1262.
        return result * 31 + if (animated) 1231 else 1237
    }

    override fun toString(): String {
        // Matched by equals, so TextMotion(2, false) prints Static and (1, false) prints Invalid.
        return if (this == STATIC) "TextMotion.Static" else if (this == ANIMATED) "TextMotion.Animated" else "Invalid"
    }

    companion object {
        val STATIC = TextMotion(type = 2, animated = false)
        val ANIMATED = TextMotion(type = 1, animated = true)
    }
}
