/*
 * Orders LabeledItems by label using compareValues, which places null labels first.
 */
package unnamed

class LabelComparator<T> : Comparator<LabeledItem> {
    override fun compare(a: LabeledItem, b: LabeledItem): Int {
        return compareValues(a.label, b.label)
    }
}
