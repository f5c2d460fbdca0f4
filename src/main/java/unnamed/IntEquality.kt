/*
 * Compares two integers for equality, as a reusable check.
 */
package unnamed

object IntEquality {
    fun areEqual(
        current: Int,
        new: Int,
    ): Boolean = current == new
}
