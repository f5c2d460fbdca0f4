/*
 * Orders inbox tiles ascending by preciseLastMessageAtMillis, with compareValues treating null as
 * smallest.
 */
package unnamed

class ValueComparator : Comparator<InboxTileLocal> {
    override fun compare(
        o1: InboxTileLocal,
        o2: InboxTileLocal
    ): Int {
        return compareValues(o1.preciseLastMessageAtMillis, o2.preciseLastMessageAtMillis)
    }
}
