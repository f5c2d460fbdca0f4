/*
 * Holds the inputs of a typeface lookup (family, weight, style, synthesis and a resource loader
 * cache key) with value equality and hashing, so requests with the same inputs act as one key.
 * Style and synthesis are packed ints: synthesis is compared and hashed as a plain number, and
 * both are printed by name in toString.
 */
package unnamed

import androidx.compose.ui.text.font.FontSynthesis

class TypefaceRequest(
    val fontFamily: FontFamily?,
    val fontWeight: FontWeight,
    val fontStyle: Int,
    val fontSynthesis: Int,
    val resourceLoaderCacheKey: Any?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypefaceRequest) return false

        if (fontFamily != other.fontFamily) return false
        if (fontWeight != other.fontWeight) return false
        if (!FontStyle.isSameStyle(fontStyle, other.fontStyle)) return false
        if (!FontSynthesis.isSame(fontSynthesis, other.fontSynthesis)) return false
        if (resourceLoaderCacheKey != other.resourceLoaderCacheKey) return false

        return true
    }

    override fun hashCode(): Int {
        // A null family or a null cache key hashes as 0, and weight enters as its numeric weight.
        var result = fontFamily?.hashCode() ?: 0
        result = 31 * result + fontWeight.weight
        result = 31 * result + fontStyle
        result = 31 * result + fontSynthesis
        result = 31 * result + (resourceLoaderCacheKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TypefaceRequest(" +
            "fontFamily=$fontFamily, " +
            "fontWeight=$fontWeight, " +
            "fontStyle=${FontStyle.describe(fontStyle)}, " +
            "fontSynthesis=${FontSynthesis.describe(fontSynthesis)}, " +
            "resourceLoaderCacheKey=$resourceLoaderCacheKey" +
            ")"
    }
}

/** FontSynthesis's equality over its packed value. */
private fun FontSynthesis.Companion.isSame(first: Int, second: Int): Boolean = first == second

/** FontSynthesis's name for its packed value (None 0, All 1, Weight 2, Style 3). */
private fun FontSynthesis.Companion.describe(value: Int): String = when (value) {
    // Values outside 0 to 3 give "Invalid"; for example, 5 prints as fontSynthesis=Invalid.
    0 -> "None"
    1 -> "All"
    2 -> "Weight"
    3 -> "Style"
    else -> "Invalid"
}
