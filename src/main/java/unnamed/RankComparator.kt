/*
 * Sorts media items by their order value using compareValues, so a null item or a null order sorts
 * first.
 */
package unnamed

import kotlin.comparisons.compareValues

internal class RankComparator<T> : Comparator<ProfileOverviewMediaItemRemote?> {

    override fun compare(o1: ProfileOverviewMediaItemRemote?, o2: ProfileOverviewMediaItemRemote?): Int {
        return compareValues(o1?.order, o2?.order)
    }

}
