/*
 * Holds a fixed glow color and a default PaddingValues for drawing. Equality, hashing and the
 * string form are based on both fields.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues as TileShape

class OverscrollConfiguration {
    val glowColor: Long = ColorConverters.fromArgbLong(4284900966L)
    val drawPadding: TileShape = androidx.compose.foundation.layout.PaddingValues()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime classes are compared, so null or any other type returns false.
        if (OverscrollConfiguration::class.java != other?.javaClass) return false
        other as OverscrollConfiguration
        if (glowColor != other.glowColor) return false
        if (drawPadding != other.drawPadding) return false
        return true
    }

    override fun hashCode(): Int {
        // The glow color hash is multiplied by 31 and the padding hash is added.
        return glowColor.hashCode() * 31 + drawPadding.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder("OverscrollConfiguration(glowColor=")
        StringBuilderHelpers.appendValue(glowColor, ", drawPadding=", builder)
        return builder.append(drawPadding).append(')').toString()
    }
}
