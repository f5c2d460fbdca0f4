/*
 * Declares an index property and a count method for implementers.
 */
package unnamed

interface Indexed {
    val index: Int
    fun count(): Int
}
