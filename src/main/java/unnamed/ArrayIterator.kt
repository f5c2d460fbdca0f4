/*
 * Steps through an array both ways: next reads then advances the index, previous moves back then
 * reads, and both throw at the ends.
 */
package unnamed

import java.util.NoSuchElementException

public class ArrayIterator<T>(val items: Array<T>, index: Int, size: Int) : IndexedIterator<T>(index, size) {

    public override fun next(): T =
        if (hasNext()) items[index++] else throw NoSuchElementException()

    public override fun previous(): T =
        if (hasPrevious()) items[--index] else throw NoSuchElementException()
}
