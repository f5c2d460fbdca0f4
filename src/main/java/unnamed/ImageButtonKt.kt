/*
 * Draws a painter as a square icon of size dp that responds to clicks. Each click goes through a
 * remembered Throttler before it reaches onClick.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

@Composable
fun ImageButton(
    modifier: Modifier,
    painter: Painter,
    size: Float = 20f,
    borderWidth: Float = 24f,
    enabled: Boolean = true,
    tint: Color,
    throttleMs: Int = 500,
    onClick: () -> Unit,
) {
    // The indication is built only when the button is enabled, so a disabled button shows no press
    // feedback.
    val ripple = if (enabled) SurfaceDefaults.createDefaultColors(borderWidth, 4) else null
    // Swallows repeated clicks within throttleMs; a new interval or onClick builds a new throttler.
    val throttler = remember(throttleMs, onClick) { Throttler(throttleMs) { _: Unit -> onClick() } }
    // Remembered so a single interaction source keeps the press state across recompositions.
    val source = remember { MutableInteractionSource() }
    // With the default size of 20, the clickable area is a 20 dp square.
    IconBox(
        painter = painter,
        contentDescription = null,
        modifier = modifier.size(size.dp).clickable(
            interactionSource = source,
            indication = ripple,
            enabled = enabled,
            onClickLabel = null,
            onClick = { throttler.throttle(Unit) }
        ),
        tint = tint
    )
}
