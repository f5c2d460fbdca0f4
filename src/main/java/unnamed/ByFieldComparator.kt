/*
 * Orders SortableItem values by ascending sortKey, using that key's own compareTo.
 */
package unnamed

class ByFieldComparator : Comparator<SortableItem> {
    override fun compare(a: SortableItem, b: SortableItem) =
        a.sortKey.compareTo(b.sortKey)

}
