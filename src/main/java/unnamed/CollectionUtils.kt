/*
 * Holds a null-safe emptiness check for collections, static for Java callers, and an open measure
 * hook for subclasses.
 */
package unnamed

open class CollectionUtils {

    companion object {
        @JvmStatic
        fun isNotNullOrEmpty(collection: Collection<Any?>?): Boolean {
            // Both null and an empty collection give false.
            return collection != null && collection.isNotEmpty()
        }
    }

    // Has no implementation here; calling it always throws.
    open fun measure(x: Float, y: Float, first: Any?, second: Any?, z: Float, w: Float, scale: Float): Any? {
        throw NullPointerException()
    }
}
