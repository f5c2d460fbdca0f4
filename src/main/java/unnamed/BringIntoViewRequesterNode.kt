/*
 * A modifier node that handles bring-into-view requests from descendants. bringIntoView wraps the
 * caller's coordinates and bounds provider in a parent-bounds provider and runs a BringIntoViewJob
 * with them through ScopedRun. The companion's findBringIntoViewTarget maps a child's bounds into
 * this node's coordinates. That mapping stays gated by the requested flag until setCallback has
 * been called.
 */
package unnamed

internal class BringIntoViewRequesterNode :
    androidx.compose.ui.Modifier.Node(),
    IntoViewParent,
    PlacementAwareNode,
    KeyedTraversableNode {

    var requested = false
    var state: ViewRequestHandler? = null

    /**
     * Every instance returns the same companion Key, so a keyed traversal matches any node of this
     * type.
     */
    override fun getKey(): Any {
        return Key
    }

    override fun isUseOldBehavior(): Boolean {
        return false
    }

    override suspend fun bringIntoView(
        coordinates: androidx.compose.ui.node.NodeCoordinator,
        boundsProvider: () -> Bounds?
    ) {
        val parentBounds = ParentBoundsProvider(this, coordinates, boundsProvider)

        ScopedRun.run(BringIntoViewJob(this, coordinates, boundsProvider, parentBounds, null))
    }

    /**
     * Once set, requested is never cleared by this node.
     */
    override fun setCallback(coordinates: PlacedCoordinates) {
        requested = true
    }

    override fun setTimeoutMillis(timeoutMillis: Long) {
    }

    companion object Key {

        // Maps the provided bounds into this node's coordinates; null until the node is attached and placed
        @JvmStatic
        fun findBringIntoViewTarget(
            node: BringIntoViewRequesterNode,
            coordinates: androidx.compose.ui.node.NodeCoordinator,
            boundsProvider: () -> Bounds?,
        ): Bounds? {
            return if (!node.z || !node.requested) {
                null
            } else {
                val ownCoordinates = LayoutNodes.requireCoordinates(node)

                val attachedCoordinates = if (coordinates.a1().z) {
                    coordinates
                } else {
                    null
                }

                val childCoordinates = attachedCoordinates ?: return null

                // The provider runs only after both checks pass, so it is never called for a node
                // that failed them; if it returns null, the result is null.
                val bounds = boundsProvider()

                bounds?.let { BoundsMapping.map(ownCoordinates, childCoordinates, it) }
            }
        }
    }
}
