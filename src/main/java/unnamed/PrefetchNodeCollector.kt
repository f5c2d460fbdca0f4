/*
 * A traversal visitor that appends each visited node's A value to a shared list and tells the
 * traversal to skip that node's subtree. The list stays null until the first node is visited.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class PrefetchNodeCollector(val nodes: Ref.ObjectRef<MutableList<EventRegistry>?>) :
    (Any?) -> Any? {
    override fun invoke(node: Any?): Any? {
        val prefetchStateModifierNode = (node as TraversablePrefetchStateNode).A
        this.nodes.element =
            if (this.nodes.element == null)
                mutableListOf<EventRegistry>(prefetchStateModifierNode)
            else this.nodes.element?.apply { add(prefetchStateModifierNode) }
        return fi4.SkipSubtreeAndContinueTraversal
    }
}
