/*
 * Indexes sections by key. Each record is built from the section's list position, the summed item
 * counts of earlier sections and its own count. updateItemSize sets one record's size and moves
 * every other record starting at or after it by the same difference.
 */
package unnamed

internal class ItemRangeIndex(val startIndex: Int, val items: ArrayList<ItemSection>) {
  var position = 0
  val sizeRecords = ArrayList<Any?>()
  val recordMap: MutableIntKeyMap<ItemRecord>

  init {
    if (startIndex < 0) {
      failIllegalArgument("Invalid start index")
    }

    recordMap = MutableIntKeyMap()
    // Running total: section counts 3, 2, 4 give 0, 3, 5.
    var indexInSection = 0
    for (i in items.indices) {
      val section = items[i]
      val itemCount = section.itemCount
      recordMap.set(section.key, ItemRecord(i, indexInSection, itemCount))
      indexInSection += itemCount
    }
  }

  val lazyData = lazy(ItemRangeIndexInitializer(this))

  /**
   * Returns false only for an unknown id, otherwise true, even when nothing moved.
   */
  fun updateItemSize(id: Int, height: Int): Boolean {
    var needsLayout = recordMap.get(id)
        ?: return false

    val itemIndex = needsLayout.offset
    // Example: offset 5, size 3 and new height 7 give +4, so other records starting at 5 or later
    // shift by 4.
    val sizeChange = height - needsLayout.size
    needsLayout.size = height
    if (sizeChange == 0) {
      return true
    }

    // Walks the hash table group by group; a control byte below 0x80 marks a filled slot.
    val values = recordMap.values
    val metadata = recordMap.metadata
    val lastGroup = metadata.size - 2
    if (lastGroup >= 0) {
      var group = 0
      while (true) {
        var slots = metadata[group]
        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
          // Reads eight slots per group but seven in the last one.
          val groupSize = 8 - ((group - lastGroup).inv() ushr 31)
          for (slot in 0 until groupSize) {
            if ((slots and 0xFFL) < 0x80L) {
              val record = values[(group shl 3) + slot] as ItemRecord
              if (record.offset >= itemIndex && record != needsLayout) {
                val newOffset = record.offset + sizeChange
                // A shift that would go below zero is skipped, leaving that offset unchanged.
                if (newOffset >= 0) {
                  record.offset = newOffset
                }
              }
            }
            slots = slots shr 8
          }
          if (groupSize != 8) {
            return true
          }
        }
        if (group == lastGroup) {
          return true
        }
        group++
      }
    }
    return true
  }
}
