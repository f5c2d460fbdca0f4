/*
 * Wraps a measured size and alignment lines as a Compose MeasureResult with no rulers; placing it
 * runs onPlaced against the owner root's inner coordinator, using the lookahead placement scope
 * when the scope is looking ahead and a lookahead delegate exists.
 */
package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.RulerScope

class AlignmentLinesHolder(
    override val width: Int,
    override val height: Int,
    override val alignmentLines: Map<AlignmentLine, Int>,
    private val placement: SubcompositionsState.Scope,
    private val owner: SubcompositionsState,
    private val onPlaced: (Placeable.PlacementScope) -> Unit
) : MeasureResult {
    override val rulers: (RulerScope.() -> Unit)?
        get() = null

    override fun placeChildren() {
        if (this.placement.isLookingAhead()) {
            val inner = owner.root.nodes.innerCoordinator.lookaheadDelegate
            if (inner != null) {
                this.onPlaced(inner.placementScope)
                return
            }
        }
        // Reached outside lookahead, or in lookahead when no lookahead delegate exists.
        this.onPlaced(owner.root.nodes.innerCoordinator.placementScope)
    }
}
