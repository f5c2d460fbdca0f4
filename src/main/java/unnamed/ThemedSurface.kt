/*
 * Provides the colour scheme, shapes, typography, ripple indication and text selection colours to
 * its content as composition locals, and makes bodyLarge the default text style.
 */
package unnamed

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember

@Composable
fun ThemedCard(
    colorScheme: ColorScheme = LocalTheme.current,
    shapes: Shapes,
    typography: Typography = LocalTypography.current,
    content: @Composable () -> Unit,
) {
    val rippleIndication = ripple()
    val primaryColor = colorScheme.primary
    val selectionColors =
        remember(primaryColor) {
            TextSelectionColors(
                primaryColor,
                primaryColor.copy(alpha = 0.4f),
            )
        }
    CompositionLocalProvider(
        LocalTheme provides colorScheme,
        LocalIndication provides rippleIndication,
        LocalShapes provides shapes,
        LocalTextSelectionColors provides selectionColors,
        LocalTypography provides typography,
    ) {
        ProvideTextStyle(typography.bodyLarge, content)
    }
}
