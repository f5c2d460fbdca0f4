/*
 * Walks and edits a persistent vector builder in place. Elements before the tail's start come from
 * a TrieNodeIterator over the trie, and later ones come straight from the tail array. Each call
 * compares the saved modification count with the builder's and throws on a mismatch, so only edits
 * made through this iterator keep it valid. add, remove and set write through the builder, then
 * refresh the saved count, the size and the leaf iterator.
 */
package unnamed

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

class PersistentVectorListIterator<T>(
    val vector: VectorBuilder<T>,
    index: Int,
) : IndexedListIterator<T>(index, vector.size), MutableListIterator<T> {
    var modCount = vector.modificationCount()
    var lastReturnedIndex = -1
    var leafIterator: TrieNodeIterator<out T>? = null

    init {
        updateIterator()
    }

    fun checkForComodification() {
        if (modCount != vector.modificationCount()) throw ConcurrentModificationException()
    }

    override fun add(element: T) {
        checkForComodification()
        vector.add(index, element)
        index++
        size = vector.size
        modCount = vector.modificationCount()
        lastReturnedIndex = -1
        updateIterator()
    }

    fun updateIterator() {
        val rootBuffer = vector.root
        if (rootBuffer == null) {
            leafIterator = null
            return
        }

        // This is the tail's start: the last index rounded down to a multiple of 32. With 70
        // elements, the trie holds indices 0..63 and the tail starts at 64.
        val baseIndex = (vector.size - 1) and 31.inv()
        val currentIndex = index.coerceAtMost(baseIndex)
        // Each trie level indexes 5 bits, so a rootShift of 5 means two levels.
        val stackDepth = vector.rootShift / 5 + 1

        val leaf = leafIterator
        if (leaf == null) {
            leafIterator = TrieNodeIterator(rootBuffer, currentIndex, baseIndex, stackDepth)
        } else {
            leaf.index = currentIndex
            leaf.size = baseIndex
            leaf.height = stackDepth
            if (leaf.path.size < stackDepth) leaf.path = arrayOfNulls(stackDepth)
            leaf.path[0] = rootBuffer
            // When the position equals the tail start, the path is filled for the previous index
            // and isInRightEdge is set.
            val alignOffset = if (currentIndex == baseIndex) 1 else 0
            leaf.isInRightEdge = alignOffset != 0
            leaf.fillPath(currentIndex - alignOffset, 1)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        checkForComodification()
        if (!hasNext()) throw NoSuchElementException()
        lastReturnedIndex = index
        val leaf = leafIterator
        if (leaf == null) {
            return vector.tail[index++] as T
        }
        if (leaf.hasNext()) {
            index++
            return leaf.next()
        }
        // The leaf iterator is exhausted, so the element comes from the tail, offset by the trie's
        // element count.
        return vector.tail[index++ - leaf.size] as T
    }

    @Suppress("UNCHECKED_CAST")
    override fun previous(): T {
        checkForComodification()
        if (!hasPrevious()) throw NoSuchElementException()
        val itemIndex = index - 1
        lastReturnedIndex = itemIndex
        val leaf = leafIterator
        if (leaf == null) {
            index = itemIndex
            return vector.tail[itemIndex] as T
        }
        val leafStart = leaf.size
        if (index > leafStart) {
            index = itemIndex
            return vector.tail[itemIndex - leafStart] as T
        }
        index = itemIndex
        return leaf.previous()
    }

    override fun remove() {
        checkForComodification()
        // remove and set need a prior next or previous. add and remove reset lastReturnedIndex, so
        // two removes in a row throw.
        if (lastReturnedIndex == -1) throw IllegalStateException()

        vector.removeAt(lastReturnedIndex)
        if (lastReturnedIndex < index) index = lastReturnedIndex
        size = vector.size
        modCount = vector.modificationCount()
        lastReturnedIndex = -1
        updateIterator()
    }

    override fun set(element: T) {
        checkForComodification()
        if (lastReturnedIndex == -1) throw IllegalStateException()

        vector.set(lastReturnedIndex, element)
        modCount = vector.modificationCount()
        updateIterator()
    }
}
