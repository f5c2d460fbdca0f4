package unnamed

import kotlin.math.abs
import kotlin.math.max
import androidx.compose.ui.graphics.StrokeCap

class ArcDrawer(
    private val gap: Float,
    private val trackColor: Long,
    private val arcColor: Long,
    private val rotation: AnimatedFloat,
    private val head: AnimatedFloat,
    private val tail: AnimatedFloat,
    private val offset: AnimatedFloat,
    private val stroke: StrokeStyle,
): (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        with(scope) {
            // 1) Draw full-circle track once using the stroke style
            FadeAnimations.drawArc(
                scope = this,
                startDeg = 0f,
                sweepDeg = 360f,
                color = trackColor,
                stroke = stroke
            )

            // 2) Animated arc values
            val baseStart = offset.d.value + (rotation.d.value * 216f % 360f - 90f)
            // Absolute value keeps the sweep non-negative whichever of head or tail leads.
            val sweep = abs(head.d.value - tail.d.value)

            // 3) Convert px gap -> degrees around our actual ring radius
            val radius = FadeAnimations.arcDiameter / 2
            // Half of the gap angle, radians converted to degrees
            val gapDeg = if (stroke.cap == StrokeCap.Butt) 0f else gap / radius * 57.29578f / 2f
            val startDeg = baseStart + tail.d.value + gapDeg

            // 4) Draw animated arc with same stroke geometry as track
            FadeAnimations.drawArc(
                scope = this,
                startDeg = startDeg,
                sweepDeg = max(sweep, 0.1f), // keep visible if sweep -> 0
                color = arcColor,
                stroke = stroke
            )
        }
    }
}
