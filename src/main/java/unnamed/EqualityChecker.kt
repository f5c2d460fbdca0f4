/*
 * Single-method interface that decides whether two values of a type match.
 */
package unnamed

fun interface EqualityChecker<T> {
    fun matches(item1: T, item2: T): Boolean
}
