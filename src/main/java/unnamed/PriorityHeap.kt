/*
 * Array-backed binary min-heap whose elements record their own slot and owning heap, so one can be
 * removed directly by position. insert appends and sifts up; removeAt fills the hole with the last
 * element and moves it up or down. swap keeps each element's index equal to its slot.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

public open class PriorityHeap<T>
    where T : IndexedNode,
          T : Comparable<T> {
    private val size = AtomicInteger()
    @JvmField
    var items: Array<T?>? = null

    @PublishedApi
    @Suppress("UNCHECKED_CAST")
    internal fun insert(item: TaskScheduler.ScheduledTask) {
        item.heap = this as TaskScheduler.TaskQueue
        // Storage starts at 4 slots and doubles when full, so a fifth insert grows it from 4 to 8.
        var array = items ?: arrayOfNulls<IndexedNode>(4) as Array<T?>
        if (size.get() >= array.size) {
            array = array.copyOf(size.get() * 2)
        }
        items = array
        val index = size.get()
        size.set(index + 1)
        array[index] = item as T
        item.index = index
        siftUp(index)
    }

    public fun remove(item: TaskScheduler.ScheduledTask) {
        synchronized(this) {
            if (item.heap != null) {
                removeAt(item.index)
            }
        }
    }

    @PublishedApi
    internal fun removeAt(index: Int): T {
        var index = index
        val array = items!!
        size.set(size.get() - 1)
        if (index < size.get()) {
            swap(index, size.get())
            // The parent of slot i is (i-1)>>>1, so slot 5's parent is 2. The moved element rises
            // if it is smaller than its parent and sinks otherwise.
            val j: Int = (index - 1).ushr(1)
            if (index > 0 && array[index]!!.compareTo(array[j]!!) < 0) {
                swap(index, j)
                siftUp(j)
            } else {
                while (true) {
                    val j = 2 * index + 1
                    if (j >= size.get()) {
                        break
                    }
                    val left = array
                    val l = j + 1
                    var min: Int
                    // The right child counts only when its index is below size. Otherwise the left
                    // child is the minimum.
                    min = if (l < size.get() && left[l]!!.compareTo(left[j]!!) < 0) {
                        l
                    } else {
                        j
                    }
                    if (array[index]!!.compareTo(array[min]!!) <= 0) {
                        break
                    }
                    swap(index, min)
                    index = min
                }
            }
        }
        // The removed element now sits in the old last slot. It is cleared and detached with index
        // -1, and remove's heap check relies on that.
        val item = array[size.get()]
        item!!.heap = null
        item!!.index = -1
        array[size.get()] = null
        return item
    }

    fun swap(i: Int, j: Int) {
        val array = items!!
        val temp = array[j]!!
        val other = array[i]!!
        array[i] = temp
        array[j] = other
        temp.index = i
        other.index = j
    }

    fun siftUp(index: Int) {
        var index = index
        while (index > 0) {
            val array = items!!
            val parent: Int = (index - 1).ushr(1)
            if (array[parent]!!.compareTo(array[index]!!) <= 0) {
                break
            }
            swap(index, parent)
            index = parent
        }
    }
}
