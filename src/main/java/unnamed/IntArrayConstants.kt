/*
 * Holds one shared empty IntArray; object init builds a zero-sized MutableIntCollection before
 * EMPTY is set.
 */
package unnamed

object IntArrayConstants {
    init {
        MutableIntCollection(0)
    }

    val EMPTY = intArrayOf()
}
