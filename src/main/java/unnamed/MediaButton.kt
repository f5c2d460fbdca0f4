package unnamed

import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A round filled icon button (AnimatedPanel's panel): [badgeContent] (the panel's icon) on [containerColor],
 * [onClick] on tap.
 */
@Composable
fun MediaButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    containerColor: Color,
    badgeContent: @Composable () -> Unit,
) {
    FilledIconButton(
        onClick = onClick,
        modifier = modifier,
        colors = IconButtonDefaults.filledIconButtonColors(containerColor = containerColor),
    ) {
        badgeContent()
    }
}
