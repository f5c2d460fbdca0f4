package unnamed

import androidx.compose.material3.d
import androidx.compose.runtime.Composable

val LocalCardEnabled = StaticLocal(FalseProvider)
val LocalOverlayConfiguration = dynamicLocalOf(ElevationOverlayFactory)

/**
 * Shared defaults with NaN elevation and an unspecified color: one enabled, one not.
 */
val defaultElevatedColors = d(
    true,
    Float.NaN,
    ColorValue.unspecified
)
val defaultFilledColors = d(
    false,
    Float.NaN,
    ColorValue.unspecified
)

object ButtonDefaults {

    fun createColors(enabled: Boolean, elevation: Float, contentColor: Long): d {
        // With the default elevation and color, one of the shared instances is reused, chosen by
        // enabled; any other values build a new d.
        return if(sameDimension(elevation, Float.NaN) && contentColor == ColorValue.unspecified) {
            if (enabled) defaultElevatedColors else defaultFilledColors
        }else {
            d(enabled, elevation, contentColor)
        }
    }

    // The color is always unspecified, so the default elevation returns a shared instance.
    fun createDefaultColors(
        enabled: Boolean = true,
        elevation: Float = Float.NaN
    ): d {
        return createColors(
            enabled, elevation, ColorValue.unspecified
        )
    }

    @Composable
    fun cardColors(
        enabled: Boolean = true,
        elevation: Float = Float.NaN
    ): IndicationFactory {
        val contentColor = ColorValue.unspecified
        // LocalCardEnabled defaults to false, so createColors is used unless a true value is
        // provided.
        return with(LocalCardEnabled.current) {
            if(this) {
                rememberFallbackIndication(
                    enabled,
                    elevation,
                    contentColor
                )
            }else createColors(
                enabled, elevation, contentColor
            )
        }
    }

}
