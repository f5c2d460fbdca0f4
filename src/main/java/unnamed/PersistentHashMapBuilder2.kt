/*
 * Mutable map over a hash trie root that can produce immutable snapshots through build. Every edit
 * replaces root with the node returned by the trie call and passes the builder itself into that
 * call. put and remove clear replacedValue first and return whatever it holds afterwards.
 * remove(key, value) detects success only by a change in size, so it depends on the trie call
 * updating size.
 */
package unnamed

internal class PersistentHashMapBuilder2<K, V>(
    var root: TrieNode<K, V>,
    size: Int,
) : AbstractMutableMap<K, V>() {

    /**
     * Reused by build for as long as root is the same object as the snapshot's node.
     */
    var cachedSnapshot: PersistentHashMap2<K, V>? = null

    /**
     * Replaced with a new instance whenever build creates a new snapshot.
     */
    var ownership: SemanticsWalker? = null

    init {
        ownership = SemanticsWalker()
    }

    /**
     * Incremented on every resizeMap call, including the one made by clear.
     */
    var modCount: Int = 0

    var replacedValue: V? = null

    override var size: Int = size

    // Returns the cached snapshot, or a new one when the trie has changed since it was taken
    fun build(): PersistentHashMap2<K, V> {
        val currentSnapshot = cachedSnapshot
        val newSnapshot =
            if (root !== currentSnapshot?.node) {
                ownership = SemanticsWalker()

                PersistentHashMap2(root, size)
            } else {
                currentSnapshot
            }

        cachedSnapshot = newSnapshot
        return newSnapshot
    }

    fun resizeMap(newSize: Int) {
        size = newSize
        modCount++
    }

    override fun clear() {
        root = TrieNode.EMPTY as TrieNode<K, V>
        resizeMap(0)
    }

    override fun containsKey(key: K): Boolean {
        // The search starts at shift 0 from the root, and a null key hashes to 0.
        return root.containsKey(
            key.hashCode(),
            0,
            key,
        )
    }

    override fun get(key: K): V? {
        return root.get(
            key.hashCode(),
            0,
            key,
        ) as V?
    }

    /**
     * Each access creates a new view backed by this builder.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = MapEntrySet2<K, V>(this)

    override val keys: MutableSet<K>
        get() = MapKeySet<K, V>(this)

    override val values: MutableCollection<V>
        get() = MapValuesView<K, V>(this)

    override fun put(
        key: K,
        value: V,
    ): V? {
        replacedValue = null

        root =
            root.put(
                key.hashCode(),
                key,
                value,
                0,
                this,
            )
        return replacedValue
    }

    override fun putAll(from: Map<out K, V>) {
        // The fast path covers only trie-backed maps. Another builder is first built into a
        // snapshot, which can renew that builder's ownership.
        val persistentHashMap =
            from as? PersistentHashMap2<K, V>
                ?: ((from as? PersistentHashMapBuilder2<K, V>)?.build())

        if (persistentHashMap != null) {
            val deltaCounter = DeltaCounter(0)
            val oldSize = size

            // The counter collects how many keys both maps share
            root =
                root.putAll(
                    persistentHashMap.node,
                    0,
                    deltaCounter,
                    this,
                )

            // If this map has 5 keys and the other has 3, one of them shared, the new size is 5 +
            // 3 - 1 = 7.
            val newSize = oldSize + persistentHashMap.size - deltaCounter.count
            // When the size is unchanged, modCount is left alone.
            if (oldSize != newSize) 
                resizeMap(newSize)
        } else {
            // Any other map type is copied entry by entry through put.
            super.putAll(from)
        }
    }

    override fun remove(key: K): V? {
        replacedValue = null

        val newNode =
            root.remove(
                key.hashCode(),
                key,
                0,
                this,
            )

        // The trie returns null once it is empty, and falling back to EMPTY keeps root non-null.
        root = newNode ?: TrieNode.EMPTY as TrieNode<K, V>

        return replacedValue
    }

    override fun remove(
        key: K,
        value: V,
    ): Boolean {
        val oldSize = size

        val newNode =
            root.removeEntry(
                key.hashCode(),
                key,
                value,
                0,
                this,
            )

        root = newNode ?: TrieNode.EMPTY as TrieNode<K, V>

        return oldSize != size
    }
}
