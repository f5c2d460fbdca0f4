/*
 * Applies tree edits to a Compose LayoutNode tree. It casts the root and current node that
 * StackedState holds to LayoutNode and forwards each edit to them. Inserts, moves and removes act
 * on current, while onEnd and reset act on root.
 */
package unnamed

class ComposeNodeApplier(root: Any?) : StackedState(root) {
    override fun onEnd() {
        (root as androidx.compose.ui.node.LayoutNode).v?.y()
    }

    // Nodes are attached bottom-up in insert.
    override fun insertDown(
        index: Int,
        instance: Any?,
    ) {
    }

    /**
     * Any instance that is not a LayoutNode makes the cast throw, and so does null.
     */
    override fun insert(
        index: Int,
        instance: Any?,
    ) {
        (current as androidx.compose.ui.node.LayoutNode).Q(index, instance as androidx.compose.ui.node.LayoutNode)
    }

    override fun move(
        from: Int,
        to: Int,
        count: Int,
    ) {
        (current as androidx.compose.ui.node.LayoutNode).k0(from, to, count)
    }

    override fun reset() {
        (root as androidx.compose.ui.node.LayoutNode).q0()
    }

    override fun remove(
        index: Int,
        count: Int,
    ) {
        (current as androidx.compose.ui.node.LayoutNode).r0(index, count)
    }
}
