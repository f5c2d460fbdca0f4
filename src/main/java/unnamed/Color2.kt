@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.Connector
import androidx.compose.ui.graphics.colorspace.RenderIntent
import androidx.compose.ui.graphics.colorspace.connect

/**
 * A color packed into a [ULong]. The low 6 bits hold the id of the color space. With id 0 the channels are
 * stored as 8-bit values, otherwise red, green and blue are half floats and alpha has 10 bits.
 */
@JvmInline
public value class Color2 internal constructor(
    val value: ULong
) {
    override fun toString(): String {
        return toStringImpl(value)
    }

    /** The packed value as a Long (DrawOrSetAdapter's fill colour). */
    val packedValue: Long get() = value.toLong()

    /** Packed colour values as Longs (a vector group's tint). */
    public object Presets {
        /** Color.Unspecified packed (16). */
        public val unspecified: Long get() = Color.Unspecified.value.toLong()
    }

    public companion object {
        public val Black: Color2 = Color2(0xFF000000)
        public val DarkGray: Color2 = Color2(0xFF444444)
        public val Gray: Color2 = Color2(0xFF888888)
        public val LightGray: Color2 = Color2(0xFFCCCCCC)
        public val White: Color2 = Color2(0xFFFFFFFF)
        public val Red: Color2 = Color2(0xFFFF0000)
        public val Green: Color2 = Color2(0xFF00FF00)
        public val Blue: Color2 = Color2(0xFF0000FF)
        public val Yellow: Color2 = Color2(0xFFFFFF00)
        public val Cyan: Color2 = Color2(0xFF00FFFF)
        public val Magenta: Color2 = Color2(0xFFFF00FF)
        public val Transparent: Color2 = Color2(0)

        public val Unspecified: Color2 = Color2(0f, 0f, 0f, 0f, ColorSpaceTable.Unspecified)

        /** The colour space of a colour given without one (sRGB, id 0). */
        public val DefaultSpace: ColorSpaceInfo get() = ColorSpaceTable.Srgb

        /** The channels of a packed colour given as a Long (the colour connector's and a vector group's form). */
        public fun red(color: Long): Float = getRed(color.toULong())

        public fun green(color: Long): Float = getGreen(color.toULong())

        public fun blue(color: Long): Float = getBlue(color.toULong())

        public fun getRed(color: Long): Float = getRed(color.toULong())

        public fun getGreen(color: Long): Float = getGreen(color.toULong())

        public fun getBlue(color: Long): Float = getBlue(color.toULong())

        public fun getAlpha(color: Long): Float = getAlpha(color.toULong())

        public fun convertTo(
            color: ULong,
            destination: ColorSpaceInfo
        ): ULong {
            val source = getColorSpace(color)
            val sourceId = source.id
            val destinationId = destination.id

            // A negative id on either side would spoil the packed key, so the cache is skipped and
            // a connector is built on each call.
            val connector = if ((sourceId or destinationId) < 0) {
                createConnector(source, destination, 0)
            } else {
                // Connectors are cached under a key made of both color space ids.
                val key = sourceId or (destinationId shl 6)
                // Keys stay unique only while both ids are below 64. For example, source 3 and
                // destination 5 give 3 or 320 = 323.
                connectorCache[key] ?: createConnector(source, destination, 0).also { connectorCache[key] = it }
            }
            return connector.transform(color)
        }

        /** [color] packed as a Long, converted into a compose colour space (ClampOffsetLambda's Oklab colours). */
        public fun convertTo(
            color: Long,
            destination: androidx.compose.ui.graphics.colorspace.ColorSpace
        ): ULong = Color(color.toULong()).convert(destination).value
        /** [color] (a compose colour) with its alpha replaced by [alpha], as the disabled rows draw their text. */
        public fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

        public fun withAlpha(
            alpha: Float,
            color: ULong
        ): Color2 {
            // Red, green and blue keep their values and color space. Only alpha is replaced.
            return Color2(
                getRed(color),
                getGreen(color),
                getBlue(color),
                alpha,
                getColorSpace(color)
            )
        }
        public fun getAlpha(color: ULong): Float {
            val c = color

            // With id 0, alpha is the top byte divided by 255, so 0x80 gives about 0.502.
            // Otherwise it is the 10 bits above the id, divided by 1023.
            if ((c and 0x3FuL) == 0u.toULong()) {
                return (c shr 56).and(0xFFu.toULong()).toFloat() / 255f
            } else {
                return (c shr 6).and(0x03FFu.toULong()).toFloat() / 1023.0f
            }
        }
        public fun getBlue(color: ULong): Float {
            val c = color

            if ((c and 0x3FuL) == 0u.toULong()) {
                return (c shr 32).and(0xFFu.toULong()).toFloat() / 255f
            } else {
                return halfToFloat((c shr 16).and(0xFFFFu.toULong()).toShort())
            }
        }
        public fun getColorSpace(color: ULong): ColorSpaceInfo {
            // The id is the low 6 bits, so the index always falls between 0 and 63.
            return ColorSpaceTable.byId[(color and 0x3FuL).toInt()]
        }
        public fun getGreen(color: ULong): Float {
            val c = color

            if ((c and 0x3FuL) == 0u.toULong()) {
                return (c shr 40).and(0xFFu.toULong()).toFloat() / 255f
            } else {
                return halfToFloat((c shr 32).and(0xFFFFu.toULong()).toShort())
            }
        }
        public fun getRed(color: ULong): Float {
            val c = color

            if ((c and 0x3FuL) == 0u.toULong()) {
                return (c shr 48).and(0xFFu.toULong()).toFloat() / 255f
            } else {
                // In half-float mode red takes bits 48 to 63, green 32 to 47 and blue 16 to 31.
                return halfToFloat((c shr 48).and(0xFFFFu.toULong()).toShort())
            }
        }
        public fun toStringImpl(color: ULong): String {
            val r = getRed(color)
            val g = getGreen(color)
            val b = getBlue(color)
            val a = getAlpha(color)
            return "Color($r, $g, $b, $a, ${getColorSpace(color).name})"
        }

        /** Connectors between two color spaces, under the key that [convertTo] packs from both ids. */
        private val connectorCache = HashMap<Int, Connector>()

        /** Subtracted from a float built around a subnormal half's mantissa: 2^-1, whose bits are 0x3f000000. */
        private val float16DenormalBias = Float.fromBits(0x3f000000)

        private fun createConnector(source: ColorSpaceInfo, destination: ColorSpaceInfo, intent: Int): Connector =
            source.connect(destination, RenderIntent(intent))

        private fun Connector.transform(color: ULong): ULong = transformToColor(Color(color)).value

        /**
         * Converts the bits of a half-precision float to a [Float].
         */
        private fun halfToFloat(bits: Short): Float {
            val sign = 0x8000 and bits.toInt()
            var exponent = (0xffff and bits.toInt()) ushr 10 and 0x1f
            val mantissa = bits.toInt() and 0x3ff
            var outMantissa: Int

            if (exponent == 0) {
                if (mantissa != 0) {
                    // Subnormal value
                    val result = Float.fromBits(mantissa + 0x3f000000) - float16DenormalBias
                    return if (sign == 0) result else -result
                }
                // A zero exponent and mantissa give zero, and the sign is kept.
                exponent = 0
                outMantissa = 0
            } else {
                // This moves the 10-bit mantissa to the top of the 23-bit float mantissa.
                outMantissa = mantissa shl 13
                if (exponent == 31) {
                    // Infinity or NaN
                    exponent = 255
                    if (outMantissa != 0) {
                        // Setting the top mantissa bit keeps the NaN quiet.
                        outMantissa = outMantissa or 0x400000
                    }
                } else {
                    // This rebiases the exponent from 15 to 127, so half exponent 15 (value 1.0)
                    // becomes 127.
                    exponent += 112
                }
            }
            // Shifting by 16 moves the half sign bit 15 to float bit 31.
            return Float.fromBits((exponent shl 23) or (sign shl 16) or outMantissa)
        }
    }
}

/** The color of an ARGB value such as 0xFF000000, in sRGB. */
fun Color2(color: Long): Color2 = Color2(Color(color).value)

/** The color of an ARGB int such as android.graphics.Color.parseColor returns, in sRGB. */
fun Color2(color: Int): Color2 = Color2(Color(color).value)

/** A Compose Color as Color2 (TransitionDurationProvider's swipe colour). */
fun Color2(color: Color): Color2 = Color2(color.value)

fun Color2(red: Float, green: Float, blue: Float, alpha: Float = 1f, colorSpace: ColorSpaceInfo = ColorSpaceTable.Srgb): Color2 =
    Color2(Color(red, green, blue, alpha, colorSpace).value)
