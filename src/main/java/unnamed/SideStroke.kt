package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/** A stroke along the start edge of an element: its width and colour (the banner's accent bar). */
data class SideStroke(val width: Dp, val color: Color)

/** Draws [stroke] as a bar along the start edge over the full height, under the element's content. */
fun Modifier.sideStroke(stroke: SideStroke): Modifier = drawBehind {
    val width = stroke.width.toPx()
    val left = if (layoutDirection == LayoutDirection.Ltr) 0f else size.width - width
    drawRect(stroke.color, topLeft = Offset(left, 0f), size = Size(width, size.height))
}
