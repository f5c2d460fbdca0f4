/*
 * An immutable map from CompositionLocal to ValueHolder over a hash trie, which also serves as
 * CompositionLocals2 for resolving and reading locals. put yields a new map only when the trie
 * changes. builder() gives a mutable builder this map's node and size, plus this map as its cached
 * result, and build() returns that cached map until the builder's node is replaced.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

class PersistentHashMap(
        node: TrieNode<CompositionLocal<Any?>, ValueHolder<Any?>>,
        size: Int) :
        PersistentHashMap2<CompositionLocal<Any?>, ValueHolder<Any?>>(node, size)

,CompositionLocals2
    {

    override fun resolve(m: StateResolver): Any? = resolveValue(this, m)

    override fun <T> read(key: CompositionLocal<T>): T = readValue(this, key)

    override fun put(m: StateResolver, br: ValueHolder<Any?>): PersistentHashMap {
        val hash = m.hashCode()
        val constraintLayNode =
            node.update(hash, 0, m, br)
        // A null update result means the trie is unchanged, so this same instance is returned.
        constraintLayNode ?: return this
        // sizeDelta adjusts the entry count; for example, size 3 with a delta of 1 gives 4.
        return PersistentHashMap(constraintLayNode.node, size + constraintLayNode.sizeDelta)
    }

    override fun builder(): PersistentHashMapBuilder {
        val builder =
                PersistentHashMapBuilder()
        builder.cachedSnapshot = this
        builder.ownership = SemanticsWalker()
        builder.node = node
        builder.size = size
        builder.map = this
        return builder
    }

    class PersistentHashMapBuilder : PersistentHashMapBuilder2<CompositionLocal<Any?>, ValueHolder<Any?>>(0) {

        lateinit var map: PersistentHashMap

        override fun build(): PersistentHashMap {
            var map = this.map
            // Reuse the last built map while the node is unchanged.
            if (node !== map.node) {
                // The node has changed since the last build, so a fresh ownership token is set and
                // a new map wraps the node.
                ownership =
                        SemanticsWalker()
                map = PersistentHashMap(node, size)
            }
            this.map = map
            return map
        }

    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val EMPTY2: PersistentHashMap = PersistentHashMap(
            TrieNode.EMPTY_NODE as TrieNode<CompositionLocal<Any?>, ValueHolder<Any?>>, 0)
}
}
