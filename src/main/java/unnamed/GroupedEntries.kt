package unnamed

/** Entries grouped into lists; SortedListComparator orders the lists by their first entry's [Entry.order]. */
class GroupedEntries {
    /** One grouped entry with its position in the order. */
    class Entry(@JvmField val order: Int)
}
