package unnamed

import androidx.compose.ui.text.PlatformSpanStyle
import kotlin.math.pow

internal fun createPlatformTextStyle(
    spanStyle: PlatformSpanStyle?,
    paragraphStyle: PlatformParagraphStyle?
): PlatformTextStyle {
    return PlatformTextStyle(spanStyle, paragraphStyle)
}

/**
 * Interpolates between two ARGB32 colors, blending the color channels in linear RGB.
 * A [ratio] at or below 0 gives [startColor], at or above 1 gives [endColor].
 */
fun interpolateColor(ratio: Float, startColor: Int, endColor: Int): Int {
    // Equal colors return early, skipping the float round trip and its rounding.
    if (startColor == endColor) return startColor
    if (ratio <= 0f) return startColor
    if (ratio >= 1f) return endColor

    // Alpha is blended directly; only the RGB channels pass through linear space.
    val startAlpha = ((startColor shr 24) and 0xFF) / 255f
    val startRed = srgbToLinearComponent(((startColor shr 16) and 0xFF) / 255f)
    val startGreen = srgbToLinearComponent(((startColor shr 8) and 0xFF) / 255f)
    val startBlue = srgbToLinearComponent((startColor and 0xFF) / 255f)

    val endRed = srgbToLinearComponent(((endColor shr 16) and 0xFF) / 255f)
    val endGreen = srgbToLinearComponent(((endColor shr 8) and 0xFF) / 255f)
    val endBlue = srgbToLinearComponent((endColor and 0xFF) / 255f)

    val outAlpha = MathUtils.lerp(((endColor shr 24) and 0xFF) / 255f, startAlpha, ratio, startAlpha)
    val outRed = MathUtils.lerp(endRed, startRed, ratio, startRed)
    val outGreen = MathUtils.lerp(endGreen, startGreen, ratio, startGreen)
    val outBlue = MathUtils.lerp(endBlue, startBlue, ratio, startBlue)

    // Converted back to sRGB and scaled to 0..255 before rounding.
    val outRedSrgb = linearToSrgbComponent(outRed) * 255f
    val outGreenSrgb = linearToSrgbComponent(outGreen) * 255f
    val outBlueSrgb = linearToSrgbComponent(outBlue) * 255f

    // Each channel is rounded into its byte; an alpha of 255 sets the sign bit, giving a negative
    // Int.
    return (Math.round(outAlpha * 255f) shl 24) or
        (Math.round(outRedSrgb) shl 16) or
        (Math.round(outGreenSrgb) shl 8) or
        Math.round(outBlueSrgb)
}

/** Converts a single sRGB color channel (in the 0.0..1.0 range) to a linear float channel. */
fun srgbToLinearComponent(channel: Float): Float {
    // Below 0.04045 the sRGB curve is linear; above it, 0.5 maps to about 0.214.
    return if (channel <= 0.04045f) {
        channel / 12.92f
    } else {
        ((channel + 0.055f) / 1.055f).pow(2.4f)
    }
}

/** Converts a single linear color channel (in the 0.0..1.0 range) back to an sRGB float channel. */
fun linearToSrgbComponent(channel: Float): Float {
    // Inverse of srgbToLinearComponent: 0.214 returns to about 0.5.
    return if (channel <= 0.0031308f) {
        channel * 12.92f
    } else {
        (channel.toDouble().pow((1f / 2.4f).toDouble()) * 1.055f - 0.055f).toFloat()
    }
}

/**
 * Wraps [IgnoredAppLinksSettings.urlPatterns] in a [PluginIgnoredUnhandledAppLinks].
 *
 * @throws IllegalArgumentException If the url patterns are null.
 */
internal fun IgnoredAppLinksSettings.getOrDefault(): PluginIgnoredUnhandledAppLinks =
    PluginIgnoredUnhandledAppLinks(requireNotNull(urlPatterns))

// Nothing to do beyond requiring a non-null handle.
fun checkHandle(handle: Handle) {
}

/** Creates a handle from [factory], aborting the factory if creation fails. */
fun createHandle(factory: HandleFactory, arguments: List<*>): Handle {
    try {
        return factory.create(arguments)
    } catch (e: Throwable) {
        // Runs for any Throwable, including Errors; if abort itself throws, that exception
        // replaces e.
        factory.abort()
        throw e
    }
}
