package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun borderLine(width: Float, color: Color): BorderLine = BorderLine(width.dp, color)

fun borderLine(width: Dp, color: Color): BorderLine = BorderLine(width, color)

/** A border [width] dp wide (CardSection, ScreenStateTabs). */
fun borderStroke(width: Int, color: Color): BorderStroke = BorderStroke(width.dp, color)

/** Draws the given sides' borders inside the bounds, behind the content; a null side draws nothing. */
fun Modifier.borders(
    start: BorderLine? = null,
    top: BorderLine? = null,
    end: BorderLine? = null,
    bottom: BorderLine? = null,
): Modifier = drawBehind(BorderDrawer(start, top, end, bottom, false))

/** Foundation's border modifier and strokes, with widths in dp given as plain numbers too. */
object Borders {
    fun border(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier =
        modifier.border(width.dp, color, shape)

    fun border(modifier: Modifier, width: Dp, brush: Brush, shape: Shape): Modifier =
        modifier.border(width, brush, shape)

    fun border(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier =
        modifier.border(width.dp, brush, shape)

    fun border(modifier: Modifier, border: BorderStroke, shape: Shape): Modifier =
        modifier.border(border, shape)

    fun stroke(width: Float, color: Color): BorderStroke = BorderStroke(width.dp, color)

    fun stroke(width: Dp, color: Color): BorderStroke = BorderStroke(width, color)

    fun create(width: Float, color: Color): BorderStroke = stroke(width, color)

    fun borderStroke(width: Float, color: Color): BorderStroke = stroke(width, color)

    /** The given sides' borders ([sideBorders]); [defaults] marks the sides left out (the bottom draws none). */
    fun drawBorders(modifier: Modifier, start: BorderStyle?, top: BorderStyle?, end: BorderStyle?, defaults: Int): Modifier =
        modifier.sideBorders(start, top, end)
}
