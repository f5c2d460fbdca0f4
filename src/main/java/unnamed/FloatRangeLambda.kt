/*
 * Semantics block that reports the value as progress-bar range info, clamped into the range with
 * the given step count.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.ranges.ClosedFloatingPointRange
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.ProgressBarRangeInfo as p03

class FloatRangeLambda(
    val value: Float,
    val valueRange: ClosedFloatingPointRange<Float>,
    val steps: Int,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(
        scope: SemanticsPropertyReceiver
    ) {
        // The value is clamped first; for example, 1.5 with a range of 0 to 1 is reported as 1.0.
        scope.progressBarRangeInfo =
            p03(
                value.coerceIn(valueRange),
                valueRange,
                steps
            )
    }
}
