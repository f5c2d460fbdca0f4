/*
 * Composable lambda that wraps its content in ThemedSurface. The color scheme depends on the
 * enabled flag: the default ColorScheme when enabled, otherwise one built from the current theme
 * colors and the brand colors. Size tokens and text styles are the same in both cases.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer

class ThemeWrapper(
    val enabled: Boolean,
    val content: (Composer, Int) -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips recomposition when the low two bits of changed equal 2 and the composer allows
        // skipping.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The outer group wraps the scheme choice, while the inner group exists only in the
            // disabled branch. Each start must stay matched by its endReplaceGroup, or the
            // composer's group structure breaks.
            composer.startReplaceGroup(-880312807)
            val colorScheme = if (enabled) {
                ColorScheme.default
            } else {
                // Most roles take the theme's text, primary, secondary or outline colors, or a
                // brand color, with unspecified values in between. The trailing integer is passed
                // through as is.
                composer.startReplaceGroup(-1196366562)
                // Brand colors are read through the current theme colors.
                val scheme = ColorSchemeFactory.create(
                    ColorRoles.textColor(ThemeColors.current(composer)),
                    ColorValues.unspecified(),
                    ColorRoles.textColor(ThemeColors.current(composer)),
                    ColorValues.unspecified(),
                    ColorRoles.textColor(ThemeColors.current(composer)),
                    ColorValues.unspecified(),
                    ColorRoles.textColor(ThemeColors.current(composer)),
                    ColorValues.unspecified(),
                    ThemeColors.current(composer).let { BrandColors.accent },
                    ColorValues.unspecified(),
                    ThemeColors.current(composer).let { BrandColors.accent },
                    ColorValues.unspecified(),
                    ColorValues.unspecified(),
                    ThemeColors.current(composer).let { BrandColors.muted },
                    ColorValues.unspecified(),
                    ThemeColors.current(composer).let { BrandColors.highlight },
                    ThemeColors.current(composer).let { BrandColors.contrast },
                    ColorRoles.primaryColor(ThemeColors.current(composer)),
                    ColorValues.unspecified(),
                    ColorRoles.secondaryColor(ThemeColors.current(composer)),
                    ColorValues.unspecified(),
                    ColorRoles.outlineColor(ThemeColors.current(composer)),
                    -80740336
                )
                composer.endReplaceGroup()
                scheme
            }
            composer.endReplaceGroup()
            // Content is handed on without being invoked here; ThemedSurface decides when to
            // compose it.
            ThemedSurface(
                colorScheme,
                SizeTokens.sizes,
                TextStyles.textStyles,
                content,
                composer,
                432,
                0
            )
        }
    }
}
