/*
 * Matches two values only when they are the identical instance.
 */
package unnamed

object ReferentialEqualityPolicy : EqualityChecker<Any?> {
    override fun matches(a: Any?, b: Any?): Boolean = a === b
    override fun toString() = "ReferentialEqualityPolicy"
}
