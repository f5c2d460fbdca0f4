/*
 * Iterates a mutable persistent hash map builder and allows removal while iterating. Each next()
 * records the key it returns and checks that the builder's modCount still matches. remove()
 * deletes that key through the builder, then walks the trie again from the new root to the
 * following key, because removal can reshape the nodes that `path` points into.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

open class PersistentHashMapIterator<K, V, T>(
    val map: PersistentHashMapBuilder2<K, V>,
    buckets: Array<MapBucket<K, V, T>>
) : PersistentHashMapBaseIterator<K, V, T>(map.root, buckets), MutableIterator<T> {

    var lastKey: K? = null
    var canRemove = false
    var modCount = map.modCount

    /**
     * Each level consumes 5 hash bits, so pos 2 uses shift 10, and pos 7 (shift 35) is past 30,
     * which means a collision node. A collision node is scanned in steps of 2 over its key/value
     * slots. Otherwise, if the bit marks an entry, the walk stops at its entry index; if not, it
     * records the child's position and recurses one level deeper.
     */
    fun advanceToNode(key: Int, node: Node<*, *>, k: K, pos: Int) {
        val shift = pos * 5
        if (shift > 30) {
            path[pos].set(node.buffer, node.buffer.size, 0)
            // Assumes `k` is present in this node; the match uses equals.
            while (path[pos].keys[path[pos].index] != k) {
                path[pos].index += 2
            }
            index = pos
        } else {
            val b = 1 shl bitCount(key, shift)
            if (node.hasEntryAt(b)) {
                val likelyIndex = node.entryIndex(b)
                path[pos].set(node.buffer, Integer.bitCount(node.bitmap) * 2, likelyIndex)
                index = pos
            } else {
                val stepsAway = node.nodeIndex(b)
                val fromBottom = node.nodeAt(stepsAway)
                path[pos].set(node.buffer, Integer.bitCount(node.bitmap) * 2, stepsAway)
                advanceToNode(key, fromBottom, k, pos + 1)
            }
        }
    }

    final override fun next(): T {
        // Checked first, so a change made through the builder outside this iterator throws before
        // any state moves.
        if (map.modCount != modCount) throw ConcurrentModificationException()
        if (!hasNext()) throw NoSuchElementException()

        // Read before super.next() advances, so it is the key of the element being returned.
        lastKey = path[index].keys[path[index].index] as K
        canRemove = true
        return super.next()
    }

    final override fun remove() {
        // remove() is allowed only once after each next().
        if (!canRemove) {
            throw IllegalStateException()
        }

        // The next key is captured before removal because `path` may be stale afterwards; its hash
        // then guides the walk from the new root.
        if (hasNext()) {
            if (!hasNext()) throw NoSuchElementException()
            val k = path[index].keys[path[index].index]
            map.remove(lastKey as K)
            advanceToNode(k.hashCode(), map.root, k as K, pos = 0)
        } else {
            map.remove(lastKey as K)
        }

        lastKey = null
        canRemove = false
        // Resyncs with the builder's count after this iterator's own removal, so the following
        // next() does not throw.
        modCount = map.modCount
    }

}
