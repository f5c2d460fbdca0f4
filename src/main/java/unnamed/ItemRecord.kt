package unnamed

/** One section's entry in [ItemRangeIndex]: its position in the list, its offset and its size (both updated on resize). */
internal class ItemRecord(val index: Int, var offset: Int, var size: Int)
