/*
 * Measures an empty box. It takes each side's maximum only when the incoming constraints fix that
 * side, and uses zero otherwise. The library-facing measure passes the packed constraints to the
 * second form, which places no children.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope

object BoxMeasurePolicy : MeasurePolicy3 {
    /** The library's measure, handed on to the packed form below (which measures nothing). */
    override fun MeasureScope.measure(
        measurables: List<androidx.compose.ui.layout.Measurable>,
        constraints: Constraints,
    ): MeasureResult = measure(this, emptyList(), constraints.value)

    /**
     * For example, a fixed width of 120 gives 120, while a width range of 0 to 300 gives 0.
     */
    fun measure(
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
