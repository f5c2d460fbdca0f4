/*
 * Orders TypeBinding values by typeId from highest to lowest by swapping the operands.
 */
package unnamed

import kotlin.comparisons.compareValues

class DescendingByValue<T> : Comparator<T> {
    override fun compare(t: T, t2: T): Int {
        return compareValues((t2 as TypeBinding<*>).typeId, (t as TypeBinding<*>).typeId)
    }
}
