package unnamed

/**
 * Invalidates the tree node that owns a [ReloadNode].
 */
object ReloadHelper {
    /**
     * JvmStatic lets Java callers use ReloadHelper.reload without going through INSTANCE.
     */
    @JvmStatic
    fun reload(node: ReloadNode) {
        NodeTreeUtils.requireOwnerNode(node).invalidate()
    }
}
