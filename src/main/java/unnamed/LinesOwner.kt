@file:Suppress("EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

/**
 * A layout node as the owner of alignment lines (Compose's AlignmentLinesOwner): its parent and
 * children, its inner coordinator, its own [AlignmentLines], and the requests that re-measure or
 * re-lay it out.
 */
interface LinesOwner {
    fun parentOwner(): LinesOwner?

    fun forEachChildOwner(block: (LinesOwner) -> Unit)

    fun innerCoordinator(): androidx.compose.ui.node.NodeCoordinator

    fun alignmentLines(): AlignmentLines

    fun isPlaced(): Boolean

    fun layoutChildren()

    fun requestMeasure()

    fun requestLayout()
}
