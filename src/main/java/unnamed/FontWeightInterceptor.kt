/*
 * Value type for a font weight adjustment; equality and hash code depend only on that integer, so
 * two instances with equal adjustments are interchangeable as keys.
 */
package unnamed

class FontWeightInterceptor(
    val fontWeightAdjustment: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontWeightInterceptor) return false

        return fontWeightAdjustment == other.fontWeightAdjustment
    }

    override fun hashCode(): Int = fontWeightAdjustment

    override fun toString(): String {
        return "AndroidFontResolveInterceptor(fontWeightAdjustment=$fontWeightAdjustment)"
    }
}
