package unnamed

import androidx.compose.ui.node.TraversableNode

/** A modifier node found by its traverse key (Compose's TraversableNode): [produce] gives the key. */
interface ValueProvider3 : TraversableNode {
    fun produce(): Any

    override val traverseKey: Any
        get() = produce()
}
