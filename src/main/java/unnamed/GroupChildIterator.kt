/*
 * Iterates over group.items, turning each CursorLocation into a GroupIterable over the slot table
 * from that location, and each nested ItemTree into an IndexedIterable under the same group index.
 * Any other entry fails. If items is null, the iterator is empty.
 */
package unnamed

class GroupChildIterator(
    val slotTable: Collection2,
    val groupIndex: Int,
    val group: ItemTree,
    keyInfo: FragmentInstantiator
) : Iterator<Any> {
    var index: Int = 0
    /**
     * The slot table's group count is captured once, when the iterator is built, and passed to
     * every GroupIterable.
     */
    val parentSize: Int = slotTable.groupsSize

    override fun hasNext(): Boolean {
        val items = this.group.items
        return items != null && this.index < items.size
    }

    override fun next(): Any {
        val items = this.group.items
        var obj: Any? = null
        if (items != null) {
            // The index advances only when items is present; a null list leaves obj null, which
            // ends in the failure branch.
            obj = items[this.index++]
        }
        return when (obj) {
            is CursorLocation -> GroupIterable(
                this.slotTable,
                obj.location,
                this.parentSize
            )

            is ItemTree -> IndexedIterable(
                this.slotTable,
                this.groupIndex,
                obj,
                GroupCursor()
            )

            else -> ComposerKeys.fail("Unexpected group information structure")
        }
    }
}
