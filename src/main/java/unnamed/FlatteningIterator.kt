/*
 * Walks a tree depth-first in pre-order, returning each element before the children that
 * childSelector gives for it. When a returned element has a nonempty child iterator, the current
 * iterator is pushed onto pendingStack and the children become current. Otherwise, exhausted
 * iterators are popped until one with elements remains or the stack is empty.
 */
package unnamed

import java.util.ArrayList

class FlatteningIterator<T>(
    iterator: Iterator<T>,
    private val childSelector: (T) -> Iterator<T>?
) : Iterator<T> {
    private val pendingStack = ArrayList<Iterator<T>>()
    private var currentIterator: Iterator<T> = iterator

    /**
     * Checking only the current iterator is enough because next never leaves an exhausted iterator
     * current while the stack still holds one.
     */
    override fun hasNext(): Boolean {
        return currentIterator.hasNext()
    }

    override fun next(): T {
        val current = currentIterator.next()
        val children = childSelector(current)
        if (children != null && children.hasNext()) {
            pendingStack.add(currentIterator)
            currentIterator = children
        } else {
            // Go back up to the nearest parent iterator that still has elements
            while (!currentIterator.hasNext() && pendingStack.isNotEmpty()) {
                currentIterator = pendingStack.last()
                pendingStack.removeAt(pendingStack.lastIndex)
            }
        }
        return current
    }
}
