/*
 * Draws a full-width, 52 dp tall filled button whose colors and padding come from the app's
 * composition locals, and wraps the caller's content in ActionButtonContent.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun actionButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    content: @Composable () -> Unit
) {
    FilledButton(
        onClick = onClick,
        modifier = modifier.height(52.dp).fillMaxWidth(1f),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            buttonContainerColor(LocalAppColors.current),
            LocalAppColors.current.buttonText,
            buttonContainerColor(LocalAppColors.current),
            LocalAppColors.current.disabledText
        ),
        contentPadding = LocalTypography.current.buttonPadding,
        content = {
            ActionButtonContent(
                content = content
            )
        }
    )
}
