package unnamed

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

/**
 * Reads [local] from the composition locals of the layout node that holds [node].
 * The node must be attached.
 */
object CompositionLocalReader {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> readCompositionLocal(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T {
        // Detached nodes are rejected before any composer lookup.
        if (!node.node.isAttached) {
            error(
                "Cannot read CompositionLocal because the Modifier node is not currently " +
                        "attached."
            )
        }
        // Reads come from the layout node's composer, not from the modifier node itself.
        return node.currentValueOf(local)
    }
}
