package unnamed

/**
 * Reads [local] from the composition locals of the layout node that holds [node].
 * The node must be attached.
 */
object CompositionLocalReader {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> readCompositionLocal(node: F50, local: D50<T>): T {
        // Detached nodes are rejected before any composer lookup.
        if (!node.J0().z) {
            ly1.b(
                "Cannot read CompositionLocal because the Modifier node is not currently " +
                        "attached."
            )
        }
        // Reads come from the layout node's composer, not from the modifier node itself.
        val composer = zz0.f(node).H
        return composer.b(local) as T
    }
}
