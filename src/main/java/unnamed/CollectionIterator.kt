/*
 * Walks groups of a Collection2 from index up to end and returns a GroupIterable for each. It
 * fails fast if the collection is being written at construction, or if its version has changed
 * since.
 */
package unnamed

import java.util.ConcurrentModificationException

class CollectionIterator(
    val collection: Collection2,
    var index: Int,
    val end: Int,
) : Iterator<Any> {

    init {
        if (collection.writing) throw ConcurrentModificationException()
    }

    val expectedModCount = collection.version

    override fun next(): Any {
        val any = collection
        if (any.version != expectedModCount) throw ConcurrentModificationException()
        val internalGet = index
        // The next index skips the whole group, by the length getLength reports for the group at
        // the current index.
        val internalCharAt = internalGet + getLength(collection.groups, internalGet)
        index = internalCharAt
        return GroupIterable(any, internalGet, expectedModCount)
    }

    override fun hasNext(): Boolean {
        return index < end
    }
}
