package unnamed

internal interface NodeUpdateListener : DrawNodeProvider {

    /**
     * Called with each updated node; implementers also inherit DrawNodeProvider.
     */
    fun onNodeUpdated(node: androidx.compose.ui.node.r)
}
