/*
 * Walks the array's keys in index order, which LongSparseArray keeps ascending, rereading the size
 * at each step.
 */
package unnamed

import android.util.LongSparseArray
import kotlin.collections.LongIterator

class LongSparseArrayKeyIterator<T>(val array: LongSparseArray<T>) : LongIterator() {
    var index = 0
    override fun hasNext(): Boolean = index < array.size()
    override fun nextLong(): Long = array.keyAt(index++)
}
