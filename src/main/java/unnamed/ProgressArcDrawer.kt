package unnamed

import kotlin.math.PI
import kotlin.math.min

class ProgressArcDrawer(
    val progressProvider: () -> Float,
    val sweepMode: Int,
    val startOffset: Float,
    val gap: Float,
    val sweepDuration: Long,
    val easing: StrokeStyle,
    val trackDuration: Long
) : (PaintScope) -> Unit {
    override fun invoke(scope: PaintScope) {

        // Fraction to degrees: 0.25 becomes 90.
        val progress = progressProvider() * 360f

        // The gap widens only when the mode doesn't match 0 and the area is not wider than tall.
        val shouldClip = !CapStyle.matches(sweepMode, 0) &&
                !(PackedSize.width(scope.packedSize()) > PackedSize.height(scope.packedSize()))

        // converts the gap length into degrees of the circle
        val dynamicSweep = (if (shouldClip) startOffset + gap else startOffset) /
                (scope.pxToDp(PackedSize.height(scope.packedSize())) * PI).toFloat() * 360f

        // Both arcs start from 270, the top. With progress 90 and gap 10, the rest starts at 370
        // and sweeps 250, leaving a gap on each side. The gap never exceeds the progress.
        val startAngle = min(progress, dynamicSweep) + (270f + progress)
        val endAngle = 360f - progress - min(progress, dynamicSweep) * 2

        // arc for the remaining part of the circle
        drawArcSegment(scope, startAngle, endAngle, sweepDuration, easing)

        // arc for the current progress
        drawArcSegment(scope, 270f, progress, trackDuration, easing)
    }
}
