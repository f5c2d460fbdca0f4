/*
 * Adapts AlignmentLinesTracker to node coordinators by delegating moveBy, alignmentLinesOf and
 * alignmentLineFor straight to calls on the given coordinator. The file-level suppression lets the
 * code use Compose's internal node types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

internal class CoordinatorAlignmentLines(owner: androidx.compose.ui.node.LayoutNodeLayoutDelegate.b) : AlignmentLinesTracker(owner) {
	override fun moveBy(coordinator: androidx.compose.ui.node.NodeCoordinator, l: Long): Long {
		val companion = androidx.compose.ui.node.NodeCoordinator.V
		return coordinator.A1(true, l)
	}

	override fun alignmentLinesOf(coordinator: androidx.compose.ui.node.NodeCoordinator): Map<AlignmentLineKey, Int> {
		return coordinator.r0().p()
	}

	override fun alignmentLineFor(coordinator: androidx.compose.ui.node.NodeCoordinator, g: AlignmentLineKey): Int {
		return coordinator.G(g)
	}

}
