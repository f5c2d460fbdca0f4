/*
 * Holds a measured width, height and alignment lines, and places children by running the stored
 * placement block in a placement scope taken from the measure node; it never defines rulers.
 */
package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.RulerScope
import androidx.compose.ui.layout.IntrinsicMeasureScope

class MeasureResultImpl(
    override val width: Int,
    override val height: Int,
    override val alignmentLines: Map<AlignmentLine, Int>,
    private val placementBlock: Placeable.PlacementScope.() -> Unit,
    private val node: IntrinsicMeasureScope,
) : MeasureResult {

    override val rulers: (RulerScope.() -> Unit)?
        get() = null

    override fun placeChildren() {
        // Placement takes its scope from the node rather than from a caller.
        val scope = node.v
        placementBlock(scope)
    }
}
