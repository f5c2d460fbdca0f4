package unnamed

import androidx.compose.foundation.BorderStroke as ModifierShape
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class IndicatorDrawer(private val state: MutableState<ModifierShape>) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()

        // The line sits half a stroke width inside the edge
        val strokeWidthPx = scope.toPx(state.value.width)
        // For example, a width of 100px and a 4px stroke give 98.
        val center = DimensionValue.getWidth(scope.size) - strokeWidthPx / 2

        // Pack the start and end offsets using MathUtils2.packFloats
        val start = MathUtils2.packFloats(0f, center)
        // The line spans from 0 to the full height.
        val size = DimensionValue.getHeight(scope.size)
        val end = MathUtils2.packFloats(size, center)

        // Draw the line
        DrawHelper.drawLine(scope, state.value.brush, start, end, strokeWidthPx)
    }
}
