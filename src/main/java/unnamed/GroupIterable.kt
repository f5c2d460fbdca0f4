/*
 * Iterates the group at index start of table, and throws ConcurrentModificationException once the
 * table's t differs from the count captured at construction.
 */
package unnamed

import java.util.ConcurrentModificationException

internal class GroupIterable(
    val table: jP3,
    val start: Int,
    val expectedModCount: Int
) : Iterable<Any> {
    override fun iterator(): Iterator<Any> {
        if (table.t != expectedModCount) throw ConcurrentModificationException()
        val groupInfos = table.v
        val groupInfo = if (groupInfos == null) null
        else {
            if (table.s) m50.c("use active SlotWriter to crate an anchor for location instead")
            val index = start
            // The anchor lookup runs only for start in 0 until b, and a negative result from lP3.n
            // means no anchor.
            val anchor = if (index in 0 until table.b) {
                val anchors = table.u
                val found = lP3.n(anchors, index, table.b)
                if (found >= 0) anchors[found] else null
            } else null
            anchor?.let { groupInfos[it] }
        }
        // groups are stored as five ints each
        return if (groupInfo != null) xS3(table, start, groupInfo, i8())
        else hc1(table, start + 1, start + table.a[start * 5 + 3])
    }
}
