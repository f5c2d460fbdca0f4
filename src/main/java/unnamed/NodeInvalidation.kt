/*
 * Invalidates measurements on the layout node required from the given node.
 */
package unnamed

object NodeInvalidation {
    fun invalidateNode(node: MeasurableNode) {
        NodeTreeUtils.requireLayoutNode(node).invalidateMeasurements()
    }
}
