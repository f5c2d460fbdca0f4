/*
 * Builds Material 3 colour objects for cards and buttons from theme colour tokens. cardColors
 * makes a ChipColors set from the current scheme, stores it on that scheme, and returns a copy
 * with only the container colour replaced. elevatedButtonColors turns a border width and colour
 * into a ColorSpec, fading the border when disabled. colors forwards to
 * ButtonDefaults.buttonColors through a cast lambda that takes an explicit Composer. The file-wide
 * suppression gives access to Material3's internal members, such as the scheme's cached chip
 * colours.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ChipColors
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color as Color2

object ButtonColorDefaults {
    /** The object itself (its JVM INSTANCE), as ActionButtonsContent reads it. */
    val instance: ButtonColorDefaults get() = this

    val defaultElevation: Float = ButtonTokens.iconSize

    @Composable
    fun cardColors(containerColor: Color2): ChipColors {
        // ChipColors.copy keeps the existing value for any Unspecified argument, so the seven
        // Unspecified slots leave the cached colours as they are.
        val color = Color2.Unspecified
        val colorScheme = LocalColorScheme.current
        // Built once per scheme and cached, then copied with the requested container color
        return (colorScheme.cachedColors ?: ChipColors(
            Color2.Transparent,
            colorFromToken(colorScheme, ButtonTokens.contentColor),
            colorFromToken(colorScheme, ButtonTokens.primaryColor),
            colorFromToken(colorScheme, ButtonTokens.primaryColor),
            Color2.Transparent,
            Color2.withAlpha(0.38f, colorFromToken(colorScheme, ColorRole.OnSurface)),
            Color2.withAlpha(
                ButtonTokens.disabledOpacity,
                colorFromToken(colorScheme, ButtonTokens.disabledContentColor)
            ),
            Color2.withAlpha(
                ButtonTokens.disabledOpacity,
                colorFromToken(colorScheme, ButtonTokens.disabledContentColor)
            ),
        ).apply {
            colorScheme.cachedColors = this
        }).copy(containerColor, color, color, color, color, color, color, color)
    }

    /**
     * When enabled is false, the border colour argument is ignored and the faded container colour
     * below is used instead.
     */
    @Composable
    fun elevatedButtonColors(borderWidth: Float = ButtonTokens.outlineWidth, borderColor: Color2 = tokenColor(ButtonTokens.outlineColor), enabled: Boolean): ColorSpec {
        val containerColor = tokenColor(ButtonTokens.containerColor)
        // The disabled colour is the container token colour at pressedStateOpacity alpha, not a
        // separate disabled token.
        val disabledContainerColor = Color2.withAlpha(ButtonTokens.pressedStateOpacity, containerColor)

        return ColorFactory.create(borderWidth, if (enabled) borderColor else disabledContainerColor)
    }

    /**
     * Colours travel as the Long bit pattern of Color.value and are rebuilt with toULong. This
     * keeps every parameter a primitive, so colors can invoke the lambda as a plain function with
     * a Composer and a flags Int appended.
     */
    private val buttonColors: @Composable (Long, Long, Long, Long) -> ButtonColors =
        { containerColor, contentColor, disabledContainerColor, disabledContentColor ->
            ButtonDefaults.buttonColors(
                Color2(containerColor.toULong()),
                Color2(contentColor.toULong()),
                Color2(disabledContainerColor.toULong()),
                Color2(disabledContentColor.toULong()),
            )
        }

    /**
     * Material 3's ButtonDefaults.buttonColors (container, content, disabled container, disabled content) in the
     * compiled form ActionButtonsContent calls it: with an explicit Composer and the caller's changed flags.
     */
    @Suppress("UNCHECKED_CAST")
    fun colors(
        containerColor: Color2,
        contentColor: Color2,
        disabledContainerColor: Color2,
        disabledContentColor: Color2,
        composer: Composer,
        changed: Int,
    ): ButtonColors = (buttonColors as (Long, Long, Long, Long, Composer, Int) -> ButtonColors)(
        containerColor.value.toLong(), contentColor.value.toLong(),
        disabledContainerColor.value.toLong(), disabledContentColor.value.toLong(), composer, 0,
    )

    /** The colour [role] takes in the current theme's colour scheme. */
    @Composable
    private fun tokenColor(role: ColorRole): Color2 = colorFromToken(LocalColorScheme.current, role)

    /** The scheme's own cache of these default colours (Material3's defaultAssistChipColorsCached). */
    private var ColorScheme.cachedColors: ChipColors?
        get() = defaultAssistChipColorsCached
        set(value) {
            // The cache is written straight onto the ColorScheme instance. A new scheme starts
            // without it, and cardColors then builds a fresh set.
            defaultAssistChipColorsCached = value
        }
}
