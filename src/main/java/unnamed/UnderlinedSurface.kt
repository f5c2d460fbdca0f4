package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A clickable card surface (QuoteTemplateItem's template card): material3's clickable [Surface] with the
 * given [shape] and shadow [elevation]; a null [color] takes the theme's surface colour. When [underlined],
 * a 1 dp line in the theme's outlineVariant is drawn along its bottom edge.
 */
@Composable
fun UnderlinedSurface(
    onClick: () -> Unit,
    modifier: Modifier,
    underlined: Boolean,
    shape: Shape,
    color: Color?,
    elevation: Dp,
    border: BorderStroke?,
    interactionSource: MutableInteractionSource?,
    content: @Composable () -> Unit,
) {
    val lineColor = MaterialTheme.colorScheme.outlineVariant
    val underline = if (underlined) {
        Modifier.drawWithContent {
            drawContent()
            val y = size.height - 0.5.dp.toPx()
            drawLine(lineColor, Offset(0f, y), Offset(size.width, y), strokeWidth = 1.dp.toPx())
        }
    } else {
        Modifier
    }
    Surface(
        onClick = onClick,
        modifier = modifier.then(underline),
        shape = shape,
        color = color ?: MaterialTheme.colorScheme.surface,
        shadowElevation = elevation,
        border = border,
        interactionSource = interactionSource,
        content = content,
    )
}
