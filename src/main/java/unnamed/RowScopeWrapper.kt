package unnamed

import androidx.compose.foundation.layout.RowScope

import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.layout.Measured

class RowScopeWrapper constructor(val rowScope: RowScope) : Marker,
    RowScope {

    /**
     * Weight is delegated to the wrapped rowScope.
     */
    override fun Modifier.weight(weight: Float, fill: Boolean): Modifier {
        return with(rowScope) {
            this@weight.weight(weight, fill)
        }
    }

    /**
     * align (Alignment.Vertical) always throws here; callers must not use it on this scope.
     */
    override fun Modifier.align(alignment: Alignment.Vertical): Modifier {
        throw NullPointerException()
    }

    /** The other RowScope members are handed on to the wrapped rowScope, as [weight] is. */
    override fun Modifier.alignBy(alignmentLine: HorizontalAlignmentLine): Modifier =
        with(rowScope) { this@alignBy.alignBy(alignmentLine) }

    override fun Modifier.alignByBaseline(): Modifier =
        with(rowScope) { this@alignByBaseline.alignByBaseline() }

    override fun Modifier.alignBy(alignmentLineBlock: (Measured) -> Int): Modifier =
        with(rowScope) { this@alignBy.alignBy(alignmentLineBlock) }
}
