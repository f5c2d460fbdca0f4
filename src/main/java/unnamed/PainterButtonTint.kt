package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * [PainterButton] in the Dp / Color form (ConfigSectionsKt): [size] is the button's size (PainterButton's
 * `padding`, which sizes the box), [tint] the icon's colour.
 */
@Composable
fun PainterButton(
    modifier: Modifier = Modifier,
    painter: IconPainter,
    size: Dp = 20.dp,
    tint: Color,
    onClick: () -> Unit,
) = PainterButton(modifier, painter, padding = size.value, color = tint.value.toLong(), onClick = onClick)
