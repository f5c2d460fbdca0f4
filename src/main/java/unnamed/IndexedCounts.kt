package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.RulerScope

/**
 * Fixed-size [MeasureResult] that places nothing and has no callback.
 */
internal class IndexedCounts(
    override val width: Int,
    override val height: Int,
    override val alignmentLines: Map<AlignmentLine, Int>,
) : MeasureResult {
    /**
     * No rulers, and placing does nothing, so results carry no state.
     */
    override val rulers: (RulerScope.() -> Unit)?
        get() = null
    override fun placeChildren() {}
}
