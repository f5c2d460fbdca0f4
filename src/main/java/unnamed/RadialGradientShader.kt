/*
 * Builds a platform RadialGradient for the draw size and resolves an unspecified center or an
 * infinite center or radius against that size. Equality and hashing cover all five fields, and
 * toString leaves out a center or radius with no concrete value.
 */
package unnamed

import androidx.compose.ui.graphics.TileMode

import android.graphics.RadialGradient
import android.graphics.Shader

/**
 * Shader brush that draws a [RadialGradient] with the given colors and stops.
 */
class RadialGradientShader(
    val colors: List<Color2>,
    val stops: ArrayList<Float>?,
    val center: Long,
    val radius: Float,
    val tileMode: Int,
) : CachedShaderBrush() {
    override fun createShader(size: Long): Shader {
        val centerX: Float
        val centerY: Float
        // An unspecified center falls back to the middle of the area: a 200x100 size gives (100,
        // 50).
        if (center.isUnspecified) {
            val centroid = size.halve
            centerX = centroid.x
            centerY = centroid.y
        } else {
            // An infinite coordinate means the far edge, so x becomes the width and y the height.
            // Finite values are used as given.
            centerX = if (center.x == Float.POSITIVE_INFINITY) size.width else center.x
            centerY = if (center.y == Float.POSITIVE_INFINITY) size.height else center.y
        }
        val normalizedCenter = packFloats(centerX, centerY)
        // An infinite radius becomes half the smaller side: 200x100 gives 50.
        val normalizedRadius =
            if (radius == Float.POSITIVE_INFINITY) size.minDimension / 2f else radius
        val validatedStops = stops
        val validatedColors = colors
        // Colors are checked against stops before any array is built. The zero-width count is then
        // passed to both array builders so the color and position arrays are built from the same
        // count.
        validateColorStops(validatedColors, validatedStops)
        val zeroWidthCount = countZeroWidthStops(validatedColors)
        return RadialGradient(
            normalizedCenter.x,
            normalizedCenter.y,
            normalizedRadius,
            toColorIntArray(zeroWidthCount, validatedColors),
            buildStopPositions(validatedStops, validatedColors, zeroWidthCount),
            ShaderTileModes.toTileMode(tileMode)
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RadialGradientShader) {
            return false
        }
        if (colors != other.colors) return false
        if (stops != other.stops) return false
        if (center != other.center) return false
        if (radius != other.radius) return false
        if (tileMode != other.tileMode) return false
        return true
    }

    override fun hashCode(): Int {
        var result = colors.hashCode()
        result = 31 * result + stops.hashCode()
        result = 31 * result + center.hashCode()
        result = 31 * result + radius.hashCode()
        result = 31 * result + tileMode
        return result
    }

    override fun toString(): String {
        val centerString = if (center.isSpecified) "center=${center.describe()}, " else ""
        // An infinite or NaN radius is left out of the text, just as an unspecified center is left
        // out above.
        val radiusString = if (radius.isInfinite() || radius.isNaN()) "" else "radius=$radius, "
        return "RadialGradient(" +
            "colors=$colors, " +
            "stops=$stops, " +
            centerString +
            radiusString +
            "tileMode=${TileMode.describe(tileMode)})"
    }
}
