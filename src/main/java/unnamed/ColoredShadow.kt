package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The Dp form of Modifier.coloredShadow (ComposeScreens2's content sheet): a drop shadow in [color]
 * (its own alpha) blurred by [blurRadius] and moved by [offsetX] / [offsetY], behind a round
 * rectangle of [cornerRadius] over the whole size. Drawn by [ColoredShadowFactory].
 */
fun Modifier.coloredShadow(
    color: Color,
    blurRadius: Dp,
    offsetY: Dp,
    offsetX: Dp = 0.dp,
    cornerRadius: Dp = 0.dp,
): Modifier = composed(
    factory = ColoredShadowFactory(color, color.alpha, blurRadius.value, offsetX.value, cornerRadius.value, offsetY.value)
)
