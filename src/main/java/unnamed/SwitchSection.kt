/*
 * Draws a Material 3 switch whose colors come from the caller or from the app theme. When the
 * caller passes no colors, the theme's cached set is used, and only if that cache is empty is a
 * full SwitchColors built from theme color roles and stored back on the theme. Enabled states map
 * straight to roles, while most disabled states are a role color at reduced alpha composited over
 * the surface color.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

object SwitchSection {

    /**
     * The default interaction source is remembered per call site, so pass one in to observe
     * presses from outside.
     */
    @Composable
    fun render(
        modifier: Modifier = Modifier,
        checked: Boolean,
        enabled: Boolean = true,
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
        colors: SwitchColors? = null,
        onCheckedChange: (Boolean) -> Unit
    ) {
        val theme = LocalTheme.current
        // The caller's colors, else the theme's, built once and cached on the theme.
        val switchColors = colors ?: theme.switchColorsCache ?: run {
            // Roles are read only while building; once the cache is filled, later calls skip these
            // lookups.
            val onPrimary = theme[ColorRole.OnPrimary]
            val primary = theme[ColorRole.Primary]
            val outline = theme[ColorRole.Outline]
            val onPrimaryContainer = theme[ColorRole.OnPrimaryContainer]
            val outlineVariant = theme[ColorRole.Outline]
            val surfaceContainerHighest = theme[ColorRole.SurfaceContainerHighest]
            val surface = theme[ColorRole.Surface]
            val surfaceVariant = theme[ColorRole.SurfaceContainerHighest]
            val onSurface = theme[ColorRole.OnSurface]
            // Every disabled blend below is composited over this surface color, so disabled colors
            // depend on surface as well as the tinted role.
            val background = surface

            // Checked and disabled-checked borders are transparent; alphas are 1 for the disabled
            // checked thumb, 0.38 for disabled icons and the disabled unchecked thumb, 0.12 for
            // disabled tracks and the disabled unchecked border.
            SwitchColors(
                checkedThumbColor = onPrimary,
                checkedTrackColor = primary,
                checkedBorderColor = ColorHolder.Transparent,
                checkedIconColor = onPrimaryContainer,
                uncheckedThumbColor = outline,
                uncheckedTrackColor = surfaceContainerHighest,
                uncheckedBorderColor = outlineVariant,
                uncheckedIconColor = surfaceVariant,
                disabledCheckedThumbColor = ColorConverter.compositeOver(
                    ColorHolder.withAlpha(1f, surface),
                    background,
                ),
                disabledCheckedTrackColor = ColorConverter.compositeOver(
                    ColorHolder.withAlpha(0.12f, onSurface),
                    background,
                ),
                disabledCheckedBorderColor = ColorHolder.Transparent,
                disabledCheckedIconColor = ColorConverter.compositeOver(
                    ColorHolder.withAlpha(0.38f, onSurface),
                    background,
                ),
                disabledUncheckedThumbColor = ColorConverter.compositeOver(
                    ColorHolder.withAlpha(0.38f, onSurface),
                    background,
                ),
                disabledUncheckedTrackColor = ColorConverter.compositeOver(
                    ColorHolder.withAlpha(0.12f, surfaceContainerHighest),
                    background,
                ),
                disabledUncheckedBorderColor = ColorConverter.compositeOver(
                    ColorHolder.withAlpha(0.12f, onSurface),
                    background,
                ),
                disabledUncheckedIconColor = ColorConverter.compositeOver(
                    ColorHolder.withAlpha(0.38f, surfaceContainerHighest),
                    background,
                )
            ).also { theme.switchColorsCache = it }
        }

        // thumbContent is null, so no icon is drawn inside the thumb and the icon colors have no
        // visible effect here.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = modifier,
            thumbContent = null,
            enabled = enabled,
            colors = switchColors,
            interactionSource = interactionSource
        )
    }
}
