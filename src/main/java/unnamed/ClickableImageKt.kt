/*
 * Draws a tinted icon whose click goes through a Throttler built from throttleMs and onClick. The
 * click wrapper is remembered, and it is keyed on that throttler.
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

/**
 * A simple image button that shows ripple/indication and triggers a throttled callback.
 */
@Composable
fun ClickableImage(
    modifier: Modifier = Modifier,
    painter: Painter,
    width: Float = 20f,
    height: Float = 24f,
    enabled: Boolean = true,
    tint: Color = KgValueReaders.getKgMBig(ColorKeys.localColorScheme.current),
    throttleMs: Int = 500,
    onClick: () -> Unit
) {
    // When disabled, no indication is built, and clickable also gets enabled = false.
    val indication = if (enabled) {
        SurfaceDefaults.createDefaultColors(height, 4)
    } else {
        null
    }

    // Keyed on throttleMs and onClick, so later values build a new Throttler.
    val throttler = remember(throttleMs, onClick) {
        Throttler(throttleMs, DispatchFunction(onClick, 1) as (Unit) -> Unit)
    }

    // Remembered without keys, so the same interaction source, with its press state, lives across
    // recompositions.
    val interactionSource: MutableInteractionSource = remember {
        MutableInteractionSource()
    }

    // Rebuilt only when the throttler changes, so clickable keeps receiving the same click object
    // between recompositions.
    val clickableModifier = remember(throttler) {
        DialogActionFunction(throttler, 1)
    }

    // size takes one value, so the box is width by width (20 by 20 dp by default); height only
    // feeds the indication above.
    val baseModifier = modifier
        .size(width.dp)
        .clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabled,
            onClick = clickableModifier as () -> Unit
        )

    IconBox(
        painter = painter,
        contentDescription = null,
        modifier = baseModifier,
        tint = tint
    )
}
