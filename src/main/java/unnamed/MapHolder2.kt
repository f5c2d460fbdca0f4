/*
 * Holds two insertion-ordered maps whose keys and values may be null.
 */
package unnamed

class MapHolder2 {
    @JvmField
    val entriesByKey = linkedMapOf<Any?, Any?>()
    @JvmField
    val entriesByValue = linkedMapOf<Any?, Any?>()
}
