/*
 * Draws a horizontal slider track into a DrawScope from a SliderModel. It takes the thumb's x
 * position from the model's fraction. Through SliderTrackPainter it paints the track right of the
 * thumb in activeTickColor and the part left of it in inactiveTickColor. It then places ticks
 * along the inset track, skipping any that fall under the thumb gap. Tick marks and the end label
 * are drawn by the onTickDrawn and onLabelClick callbacks.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.lerp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class SliderTrackDrawer(
    private val textLayout: SliderModel,
    private val activeTickColor: Color,
    private val inactiveTickColor: Color,
    private val tickHighlightColor: Color,
    private val defaultTickColor: Color,
    private val cornerRadius: Dp,
    private val strokeWidth: Dp,
    val onLabelClick: ((DrawScope, Offset) -> Unit)?,
    val onTickDrawn: (DrawScope, Offset, Color) -> Unit
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val ticks = textLayout.tickFractions

            val deltaFraction = textLayout.fraction()
            val trackHeight = textLayout.trackHeight.floatValue.toDp()
            val startThumbWidth = 0.toDp()
            val endThumbWidth = textLayout.thumbWidth.floatValue.toDp()
            val startPoint = Offset(0f, drawScope.center.y)
            val endPoint = Offset(drawScope.size.width, drawScope.center.y)
            val heightPx = trackHeight.toPx()
            // Thumb centre x: with a width of 300 and a fraction of 0.5, this is 150.
            val otherPoint = Offset(
                startPoint.x + (endPoint.x - startPoint.x) * deltaFraction,
                drawScope.center.y
            )
            val otherPoint3 = Offset(
                startPoint.x + (endPoint.x - startPoint.x) * 0.0f,
                drawScope.center.y
            )
            // Half the track height in pixels; it is the end-cap inset used for segment widths,
            // tick positions and the label point.
            val strokeWidthPxEnd = heightPx / 2
            val strokeWidthPx = strokeWidth.toPx()

            // gaps around the thumbs, only when a gap is configured
            val startGap: Float
            val endGap: Float
            // The start thumb width is 0, so startGap is just the corner radius, while endGap adds
            // half the thumb width: a 20px thumb with a 4px radius gives 14px.
            if (cornerRadius > 0.dp) {
                startGap = startThumbWidth.toPx() / 2 + cornerRadius.toPx()
                endGap = endThumbWidth.toPx() / 2 + cornerRadius.toPx()
            } else {
                startGap = 0.0f
                endGap = 0.0f
            }

            // segment to the right of the thumb
            if (otherPoint.x < endPoint.x - endGap - strokeWidthPxEnd) {
                val start = otherPoint.x + endGap
                val end = endPoint.x
                SliderTrackPainter.drawTrackSegment(
                    drawScope,
                    Offset(start, 0.0f),
                    Size(end - start, heightPx),
                    activeTickColor,
                    strokeWidthPx,
                    strokeWidthPxEnd
                )
                // The label callback gets the right end pulled in by the half height.
                onLabelClick?.invoke(drawScope, Offset(end - strokeWidthPxEnd, drawScope.center.y))
            }

            // segment to the left of the thumb
            val activeWidth = otherPoint.x - endGap - 0.0f
            // Skipped when the left part is no wider than half the track height; a thumb at x 10
            // with an endGap of 14 gives -4. The two width arguments go in the opposite order to
            // the right segment.
            if (activeWidth > strokeWidthPxEnd) {
                SliderTrackPainter.drawTrackSegment(
                    drawScope,
                    Offset(0.0f, 0.0f),
                    Size(activeWidth, heightPx),
                    inactiveTickColor,
                    strokeWidthPxEnd,
                    strokeWidthPx
                )
            }

            // Ticks are interpolated between these inset points, not between the raw track ends.
            val prePoint = Offset(startPoint.x + strokeWidthPxEnd, startPoint.y)
            val postPoint = Offset(endPoint.x - strokeWidthPxEnd, endPoint.y)
            (otherPoint3.x - startGap)..(otherPoint3.x + startGap)
            val thumbRange = (otherPoint.x - endGap)..(otherPoint.x + endGap)

            // When onLabelClick is set, the last tick is not drawn.
            ticks.forEachIndexed { i, td ->
                if (onLabelClick == null || i != ticks.size - 1) {
                    // With a fraction of 0.5, a tick at 0.75 gets tickHighlightColor and a tick at
                    // 0.25 gets defaultTickColor.
                    val outsideActiveRange = td > deltaFraction || td < 0.0f
                    val mid = Offset(lerp(prePoint, postPoint, td).x, drawScope.center.y)
                    // ticks covered by the thumb gap are skipped
                    if (!thumbRange.contains(mid.x)) {
                        onTickDrawn(
                            drawScope,
                            mid,
                            if (outsideActiveRange) tickHighlightColor else defaultTickColor
                        )
                    }
                }
            }
        }
    }
}
