/*
 * Supplies button and card defaults: paddings, sizes and colors. Button colors are built once from
 * a Material color scheme and cached on it, then copied with caller colors by buttonColors.
 * createColors returns one of two shared presets for default elevation and content color, and a
 * new d otherwise; cardColors uses it unless LocalCardEnabled is true.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.material3.d

val LocalCardEnabled = StaticLocal(FalseProvider)
val LocalOverlayConfiguration = dynamicLocalOf(ElevationOverlayFactory)

/**
 * The two presets differ only in their first argument, so each default call of createColors
 * returns one shared instance per enabled state.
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
    val ContentPadding = PaddingValues(start = 24f, top = 8f, end = 24f, bottom = 8f)
    // Omitted disabled colors come from the cached scheme set, so they keep the 0.12 and 0.38
    // alpha values built by resolveButtonColors.
    @Composable
    fun buttonColors(
        containerColor: Color,
        contentColor: Color,
        disabledContainerColor: Color = LocalColorScheme.current.resolveButtonColors().disabledContainerColor,
        disabledContentColor: Color = LocalColorScheme.current.resolveButtonColors().disabledContentColor
    ): ColorSet = LocalColorScheme.current.resolveButtonColors().copy(
        containerColor = containerColor,
        contentColor = contentColor,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor = disabledContentColor
    )
    // Returns the scheme's stored buttonColors if set; otherwise builds the set from the color
    // roles and tokens and stores it through also, so later calls reuse that instance.
    fun ColorScheme.resolveButtonColors(): ColorSet = buttonColors ?: ColorSet(
        containerColor = this.getColor(ColorRole.Primary),
        contentColor = this.getColor(ButtonColorTokens.LabelTextColor),
        disabledContainerColor = this.getColor(ButtonColorTokens.DisabledContainerColor).copy(alpha = 0.12f),
        disabledContentColor = this.getColor(ButtonColorTokens.DisabledLabelTextColor).copy(alpha = 0.38f)
    ).also { buttonColors = it }
    val MinWidth: Float = 58f
    val MinHeight: Float = 40f
    val IconSpacing: Float = 8f
    val TextButtonPadding =
        PaddingValues(start = 12f, top = 8f, end = 12f, bottom = 8f)

    init {
        // These paddings are built but never kept.
        PaddingValues(start = 16f, top = 8f, end = 24f, bottom = 8f)
        PaddingValues(start = 12f, top = 8f, end = 16f, bottom = 8f)
    }


    // Example: createColors(true, Float.NaN, ColorValue.unspecified) returns
    // defaultElevatedColors, and with false it returns defaultFilledColors; any other elevation or
    // color builds a new d.
    fun createColors(enabled: Boolean, elevation: Float, contentColor: Long): d {
        return if(sameDimension(elevation, Float.NaN) && contentColor == ColorValue.unspecified) {
            if (enabled) defaultElevatedColors else defaultFilledColors
        }else {
            d(enabled, elevation, contentColor)
        }
    }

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
