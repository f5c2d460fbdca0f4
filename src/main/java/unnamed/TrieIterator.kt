/*
 * Walks a tree of arrays, keeping in path one node per level from root to leaf. The current
 * element is read from the leaf at slot index and 31. atEnd marks the position after the last
 * element, where path still points at the last leaf.
 */
package unnamed

class TrieIterator<E>(root: Array<out Any?>,
                      index: Int,
                      size: Int,
                      var depth: Int): AbstractListIterator<E>(index, size) {
    var path = arrayOfNulls<Any?>(depth)
    var atEnd: Boolean = false

    init {
        // At the end position, the path is built for index - 1 because no element exists at size;
        // for example, size 40 builds the path to element 39.
        val rootSize = if (index == size) 1 else 0
        this.atEnd = rootSize != 0
        this.path[0] = root
        this.fillPath(index - rootSize, 1)
    }

    fun currentElement(): E {
        // For example, index 37 gives leaf slot 5.
        val mask = index and 0x1f
        return (path[this.depth - 1] as Array<Any?>)[mask] as E
    }

    fun fillPath(index: Int, shift: Int) {
        var i = shift
        // Starts at five per level from shift down to the leaf and drops by five each step, so it
        // reaches 5 at the leaf.
        var max5 = (this.depth - shift) * 5
        while (i < this.depth) {
            val currentNode = this.path[i - 1] as Array<Any?>
            val currentIndex = ir4.a(index, max5)
            this.path[i] = currentNode[currentIndex]
            max5 -= 5

            i++
        }
    }

    fun alignPath(index: Int) {
        var shift: Int = 0
        while (ir4.a(this.index, shift) == index) {
            shift += 5
        }

        if (shift > 0) {
            // Turns the number of loop passes into the level where refilling starts; for example,
            // depth 3 with two passes refills from level 1.
            val newShift = (this.depth - 1) - (shift / 5)
            this.fillPath(this.index, newShift + 1)
        }
    }

    override fun next(): E {
        if (!this.hasNext()) {
            throw NoSuchElementException()
        }

        val element = this.currentElement()
        // Reaching size leaves path on the last element, since no later leaf exists.
        if (++this.index == this.size) {
            this.atEnd = true
            return element
        }

        this.alignPath(0)
        return element
    }

    override fun previous(): E {
        if (!this.hasPrevious()) {
            throw NoSuchElementException()
        }

        --this.index
        // Coming from atEnd, the path already points at index size - 1, so no realignment is
        // needed.
        if (this.atEnd) {
            this.atEnd = false
            return this.currentElement()
        }

        this.alignPath(31)
        return this.currentElement()
    }
}
