/*
 * Orders items by their order field with compareValues, so a null item or a null order sorts
 * first.
 */
package unnamed

class IntKeyComparator<T> : Comparator<ProfileOverviewAboutMyServiceItemRemote?> {
    override fun compare(o1: ProfileOverviewAboutMyServiceItemRemote?, o2: ProfileOverviewAboutMyServiceItemRemote?): Int {
        return compareValues(o1?.order, o2?.order)
    }
}
