package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope

/**
 * Measurables are ignored and never measured.
 */
object BoxMeasurePolicy : MeasurePolicy3 {
    override fun measure(
        measure: MeasureScope,
        measurables: List<Measurable>,
        constraints: Long
    ): MeasureResult {
        // nothing is placed
        return MeasureScopeLayout.layout(
            measure,
            if (Constraints.hasFixedWidth(constraints)) Constraints.maxWidth(constraints) else 0,
            if (Constraints.hasFixedHeight(constraints)) Constraints.maxHeight(constraints) else 0
        ) {}
    }
}
