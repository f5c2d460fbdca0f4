/*
 * Draws an indeterminate circular progress indicator on a Canvas. One infinite transition drives
 * four values. Three of them rotate the arc's start, and the eased difference between the last two
 * sets the arc's length, which grows and shrinks each cycle. drawRing first paints the full track
 * ring and then paints the arc on top of it.
 */
package unnamed

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.abs

val InitialProgressSize: Dp = 40.dp
private const val STOP_EASE_DURATION = 1332
/**
 * 6660 is five times STOP_EASE_DURATION, so the integer step below advances about once per arc
 * cycle.
 */
private const val SWEEP_EASE_DURATION = 6660
/**
 * firstEasing and secondEasing shape the two 0 to 290 animations, and their different curves make
 * the gap between those values open and close.
 */
private val firstEasing = CubicBezierEasing(0.2F, 0.0F, 0.8F, 1.0F)
private val secondEasing = CubicBezierEasing(0.4F, 0.0F, 1.0F, 1.0F)
private val thirdEasing = CubicBezierEasing(0.0F, 0.0F, 0.65F, 1.0F)
private val fourthEasing = CubicBezierEasing(0.1F, 0.0F, 0.45F, 1.0F)
val DEFAULT_EASING = CubicBezierEasing(0.4F, 0.0F, 0.2F, 1.0F)

@Composable
fun drawIndicator(
  modifier: Modifier,
  color: Color,
  strokeWidthValue: Dp,
  trackColor: Color = Color.Transparent,
  strokeCap: StrokeCap = StrokeCap.Square
) {
  val density = LocalDensity.current
  val strokeStyle =
      Stroke(width = with(density) { strokeWidthValue.toPx() }, cap = strokeCap)
  val clicks =
    rememberInfiniteTransition()
  // Steps through the integers 0 to 5 over 6660 ms, adding a small extra rotation of up to 5
  // degrees to the start angle.
  val clickPercent =
    clicks.animateValue(
      initialValue = 0,
      targetValue = 5,
      typeConverter = Int.VectorConverter,
      animationSpec =
        infiniteRepeatable(
          animation =
            tween(SWEEP_EASE_DURATION, easing = LinearEasing)
        ),
    )

  // Spins linearly from 0 to 286 degrees each 1332 ms cycle, then restarts from 0.
  val angle =
    clicks.animateFloat(
      initialValue = 0f,
      targetValue = 286f,
      animationSpec =
        infiniteRepeatable(
          animation =
            tween(STOP_EASE_DURATION, easing = LinearEasing)
        ),
    )

  // Both this value and arcAngle start at 0 and end at 290, so the sweep drawn from their
  // difference is 0 at each cycle boundary. Mid-cycle this one is at 145 while arcAngle is near
  // 94, which gives roughly 50 degrees.
  val rotatedSweeps =
    clicks.animateFloat(
      initialValue = 0f,
      targetValue = 290f,
      animationSpec =
        infiniteRepeatable(
          animation =
            keyframes {
              durationMillis = STOP_EASE_DURATION
              0f at 0 using firstEasing
              290f at STOP_EASE_DURATION
            }
        ),
    )

  val arcAngle = clicks.animateFloat(
    initialValue = 0f,
    targetValue = 290f,
    animationSpec = infiniteRepeatable(
      animation = keyframes {
        durationMillis = STOP_EASE_DURATION
        0f at 0 using secondEasing
        290f at STOP_EASE_DURATION
      }
    )
  )

  Canvas(
    modifier = modifier
      .semantics(mergeDescendants = true) {
        // Marks the canvas as indeterminate progress for accessibility services, merging
        // descendant semantics into it.
        progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
      }
      .size(InitialProgressSize)
  ) {
    // full track ring first, the animated arc is drawn on top of it
    drawRing(
      startAngle = 0f,
      sweepAngle = 360f,
      color = trackColor,
      strokeStyle = strokeStyle
    )

    // At the start of every cycle each term is 0, so the arc briefly shrinks to nothing.
    drawRing(
      startAngle = clickPercent.value + angle.value + arcAngle.value,
      sweepAngle = abs(rotatedSweeps.value - arcAngle.value),
      color = color,
      strokeStyle = strokeStyle
    )
  }
}

/**
 * Strokes a circular arc inset by half the stroke width so the line stays inside the canvas
 * bounds. For example, a 100 px tall canvas with a 4 px stroke gives a 96 by 96 arc at (2, 2).
 */
fun DrawScope.drawRing(
  startAngle: Float,
  sweepAngle: Float,
  color: Color,
  strokeStyle: Stroke
) {
  val inset = strokeStyle.width / 2
  // The diameter is taken from the height only, so a wider canvas still draws a circle aligned to
  // the left edge.
  val arcSize = size.height - (inset * 2)
  drawArc(
    color = color,
    startAngle = startAngle,
    sweepAngle = sweepAngle,
    topLeft = Offset(inset, inset),

    size = Size(
      width = arcSize,
      height = arcSize,
    ),
    useCenter = false,
    style = strokeStyle,
  )
}
