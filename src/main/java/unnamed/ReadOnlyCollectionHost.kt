/*
 * Declares a host that receives a set-backed collection and compares two items, and also that
 * collection type. The collection hands every operation to a private set from mutableSetOf, so
 * duplicates are dropped and iteration keeps insertion order. Only addAll and removeIf throw
 * UnsupportedOperationException, while add, remove, removeAll, retainAll and clear change the set.
 */
package unnamed

import java.util.function.Predicate

interface ReadOnlyCollectionHost {
    fun attachCollection(oldCollection: ReadOnlySetCollection)
    fun compareItems(oldItemPosition: Any?, newItemPosition: Any?): Boolean

    class ReadOnlySetCollection(capacity: Int) : MutableCollection<Any?> {
        private val backingSet = mutableSetOf<Any?>()

        /** The backing set itself, for callers that filter it in place. */
        val items: MutableSet<Any?>
            get() = backingSet

        override val size: Int
            get() = backingSet.size

        /**
         * Returns false when the element, null included, is already present.
         */
        override fun add(element: Any?): Boolean = backingSet.add(element)
        override fun addAll(elements: Collection<Any?>): Boolean {
            throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }

        /**
         * Filtering through items reaches the set's own removeIf instead, which this override does
         * not block.
         */
        override fun removeIf(filter: Predicate<in Any?>): Boolean {
            throw UnsupportedOperationException("Operation is not supported for read-only collection")
        }

        override fun clear() {
            backingSet.clear()
        }

        /**
         * Removing through this iterator also edits the backing set.
         */
        override fun iterator(): MutableIterator<Any?> {
            return backingSet.iterator()
        }

        override fun remove(element: Any?): Boolean {
            return backingSet.remove(element)
        }

        override fun removeAll(elements: Collection<Any?>): Boolean {
            return backingSet.removeAll(elements)
        }

        override fun retainAll(elements: Collection<Any?>): Boolean {
            return backingSet.retainAll(elements)
        }

        override fun isEmpty(): Boolean = backingSet.isEmpty()
        override fun contains(element: Any?): Boolean = backingSet.contains(element)
        override fun containsAll(elements: Collection<Any?>): Boolean = backingSet.containsAll(elements)
    }
}
