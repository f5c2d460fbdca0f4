/*
 * Wraps a SparseCache of TypedValue, and clear locks on this instance while emptying it.
 */
package unnamed

import android.util.TypedValue

class TypedValueCache {
    val cache = SparseCache<TypedValue>()

    fun clear() {
        synchronized(this) {
            cache.clear()
        }
    }
}
