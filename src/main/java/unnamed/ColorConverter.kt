package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb

/**
 * Compose's color functions for colors kept as packed Longs (the value of a Color): from and to
 * 0xAARRGGBB integers, compositing, interpolation and luminance.
 */
object ColorConverter {
    /** The packed value of the sRGB color 0xAARRGGBB. */
    @JvmStatic
    fun fromArgb(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun fromArgb(argb: Int): Long = Color(argb).value.toLong()

    @JvmStatic
    fun fromLong(argb: Long): Long = fromArgb(argb)

    @JvmStatic
    fun fromArgbLong(argb: Long): Long = fromArgb(argb)

    @JvmStatic
    fun argb(argb: Long): Long = fromArgb(argb)

    @JvmStatic
    fun fromInt(argb: Int): Long = fromArgb(argb)

    @JvmStatic
    fun argbInt(argb: Int): Long = fromArgb(argb)

    @JvmStatic
    fun fromColorInt(argb: Int): Long = fromArgb(argb)

    @JvmStatic
    fun toArgb(packed: Long): Int = Color(packed.toULong()).toArgb()

    @JvmStatic
    fun toArgb(color: Color): Int = color.toArgb()

    /** [foreground] drawn over [background]. */
    @JvmStatic
    fun compositeOver(foreground: Color, background: Color): Color = foreground.compositeOver(background)

    @JvmStatic
    fun compositeOver(foreground: Long, background: Long): Long =
        Color(foreground.toULong()).compositeOver(Color(background.toULong())).value.toLong()

    /** The color at [fraction] of the way from [start] to [stop]. */
    @JvmStatic
    fun lerp(fraction: Float, start: Long, stop: Long): Long =
        lerp(Color(start.toULong()), Color(stop.toULong()), fraction).value.toLong()

    @JvmStatic
    fun luminance(packed: Long): Float = Color(packed.toULong()).luminance()

    @JvmStatic
    fun luminance(color: Color): Float = color.luminance()

    /** The packed value of the color with these components in [colorSpace]. */
    @JvmStatic
    fun fromComponents(v1: Float, v2: Float, v3: Float, alpha: Float, colorSpace: ColorSpace): Long =
        Color(v1, v2, v3, alpha, colorSpace).value.toLong()

    @JvmStatic
    fun toColor(v1: Float, v2: Float, v3: Float, alpha: Float, colorSpace: ColorSpace): Long =
        fromComponents(v1, v2, v3, alpha, colorSpace)

    @JvmStatic
    fun packColor(v1: Float, v2: Float, v3: Float, alpha: Float, colorSpace: ColorSpace): Long =
        fromComponents(v1, v2, v3, alpha, colorSpace)
}

/** [ColorConverter] under the name some callers use. */
typealias ColorConverters = ColorConverter
