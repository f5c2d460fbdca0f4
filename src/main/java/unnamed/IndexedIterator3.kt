/*
 * A mutable iterator over positions 0 until size, where subclasses supply lookup and removal by
 * index. remove drops the last element that next returned and shrinks size so the walk continues
 * in step.
 */
package unnamed

abstract class IndexedIterator3<T>(var size: Int) : MutableIterator<T> {
    var index = 0
    var canRemove = false

    abstract fun elementAt(index: Int): T

    abstract fun removeAt(index: Int)

    final override fun hasNext(): Boolean = index < size

    final override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        return elementAt(index++).also { canRemove = true }
    }

    final override fun remove() {
        check(canRemove) { "Call next() before removing an element." }

        // After next returns position 2, index is 3. remove deletes position 2 and moves index
        // back to 2, so the element that shifted into that slot comes next.
        removeAt(--index)
        size--
        canRemove = false
    }
}
