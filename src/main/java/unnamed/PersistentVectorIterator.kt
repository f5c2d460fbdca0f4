/*
 * Bidirectional iterator over a persistent vector whose leading elements sit in a trie and whose
 * last ones sit in a tail array. It walks the trie through a TrieIterator and moves to the tail
 * once that iterator is exhausted.
 */
package unnamed

import java.util.NoSuchElementException

class PersistentVectorIterator<T>(
    root: Array<Any?>,
    private val tail: Array<T>,
    index: Int,
    size: Int,
    height: Int
) : IndexedListIterator<T>(index, size) {

    private val trieIterator: TrieIterator<T>

    init {
        // Rounds size - 1 down to a multiple of 32: size 70 gives tailStart 64, so indexes 64 to
        // 69 are read from the tail.
        val tailStart = (size - 1) and 0x1f.inv()
        trieIterator = TrieIterator<T>(root, index.coerceAtMost(tailStart), tailStart, height)
    }

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        if (trieIterator.hasNext()) {
            index++
            return trieIterator.next()
        }
        // Elements after the trie are served from the tail array.
        return tail[index++ - trieIterator.offset]
    }

    override fun previous(): T {
        if (!hasPrevious()) throw NoSuchElementException()
        val iterator = trieIterator
        return if (index <= iterator.offset) {
            index = index.minus(1)
            trieIterator.previous()
        } else tail[--index - iterator.offset]
    }
}
