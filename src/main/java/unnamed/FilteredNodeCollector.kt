package unnamed

/**
 * Keeps the [NodeList] of a [NodeSource] and collects the types of its children that are contained in `types`.
 */
internal class FilteredNodeCollector(source: NodeSource, types: NodeType<NodeEntry>) {

    val source: NodeList = source.nodes

    val collected: MutableNodeList = MutableNodeList()

    init {
        val children = source.getChildren(true)
        for (i in children.indices) {
            val node = children[i]
            if (types.contains(node.type)) {
                // Adds the type, not the node, once per matching child.
                collected.add(node.type)
            }
        }
    }
}
