/*
 * Walks a chain of set entries stored in a map, starting at nextKey. Each key's ObjectPair holds
 * the following key in its second slot. Iteration stops after nodes.size steps, and a key that the
 * map no longer finds is reported as an element whose hash code changed.
 */
package unnamed

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

class PersistentSetIterator<E>(val nodes: Map<E, ObjectPair>, var nextKey: Any?) : Iterator<E> {
    var visited = 0

    override fun hasNext(): Boolean = visited < nodes.size

    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()
        val currentKey = nextKey
        visited += 1
        @Suppress("UNCHECKED_CAST")
        val key = currentKey as E
        val node = nodes[key]
            ?: throw ConcurrentModificationException(
                "Hash code of an element ($currentKey) has changed after it was added " +
                        "to the persistent set."
            )
        nextKey = node.second
        return key
    }
}
