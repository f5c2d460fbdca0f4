package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/**
 * The icon of an AnimatedPanel button (QuoteUiComponents hands it as the button's content): the drawable
 * [index] tinted with [contentColor]; while [colorEnable] is false (the panel is hidden and animating out)
 * the tint takes the disabled alpha 0.38.
 */
@Composable
fun PanelIcon(index: Int, contentColor: Color, colorEnable: Boolean = true) {
    Icon(
        painter = painterResource(index),
        contentDescription = null,
        tint = if (colorEnable) contentColor else contentColor.copy(alpha = 0.38f),
    )
}
