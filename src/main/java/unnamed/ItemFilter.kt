/*
 * A lambda-friendly predicate that tells whether a possibly null item passes.
 */
package unnamed

fun interface ItemFilter {
    fun matches(item: Any?): Boolean
}
