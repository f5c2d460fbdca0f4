/*
 * A function that reports true for any argument, null included.
 */
package unnamed

object AlwaysTrue : (Any?) -> Boolean {
    override fun invoke(p: Any?) = true
}
