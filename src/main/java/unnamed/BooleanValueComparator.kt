/*
 * Orders LoginController items by enabled value descending: true, then false, then null.
 */
package unnamed

class BooleanValueComparator<T> : Comparator<T> {
    override fun compare(t: T, t2: T): Int {
        return compareValues(
            (t2 as LoginController).enabled().value as Boolean?,
            (t as LoginController).enabled().value as Boolean?
        )
    }
}
