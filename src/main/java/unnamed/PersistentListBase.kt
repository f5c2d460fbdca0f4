/*
 * Shared base for persistent lists that builds contains, iteration, single and bulk removal, bulk
 * addition and sublists on top of indexOf, listIterator, removeAt, the predicate removeAll and
 * builder.
 */
package unnamed

internal abstract class PersistentListBase<E> : AbstractList<E>(), PersistentList<E> {
    final override fun removeAll(elements: Collection<E>) =
        removeAll { it in elements }

    override fun addAll(elements: Collection<E>) = builder().apply { addAll(elements) }.build()

    final override fun contains(element: E) = indexOf(element) != -1

    final override fun containsAll(elements: Collection<E>): Boolean = elements.all { contains(it) }

    final override fun iterator() = listIterator(0)

    final override fun listIterator() = listIterator(0)

    /**
     * Only the first match is removed, and an absent element returns this same list unchanged.
     */
    final override fun remove(element: E) = indexOf(element).let { index ->
        if (index != -1)
            removeAt(index)
        else
            this
    }

    final override fun subList(fromIndex: Int, toIndex: Int): List<E> = MessageItemFactory.create(this, fromIndex, toIndex)
}
