/*
 * Maps a measured list item to an offset equal to its extent minus its start offset, or to null
 * when the item has no start offset.
 */
package unnamed

object ScrollOffsetMapper : (MeasuredListItem) -> ItemOffset? {
    override fun invoke(item: MeasuredListItem): ItemOffset? {
        val measuredItem: MeasuredItem = item
        val number = measuredItem.startOffset()
        val offset: ItemOffset?
        if (number != null) {
            val intValue = number.toInt()
            val packedSize = measuredItem.packedSize
            // The lower 32 bits of the packed size hold the extent.
            offset = ItemOffset((packedSize and 0xffffffffL).toInt() - intValue, 0)
        } else {
            offset = null
        }
        return offset
    }
}
