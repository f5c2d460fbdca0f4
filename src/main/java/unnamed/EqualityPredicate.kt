/*
 * Tests two nullable values with ==, so null equals only null.
 */
package unnamed

class EqualityPredicate : (Any?, Any?) -> Boolean {
    override fun invoke(first: Any?, second: Any?): Boolean {
        return first == second
    }
}
