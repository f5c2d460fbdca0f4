/*
 * Holds VectorImage entries with their config flags, keyed by theme plus resource id, behind weak
 * references so the garbage collector can reclaim entries.
 */
package unnamed

import android.content.res.Resources
import java.lang.ref.WeakReference
import java.util.HashMap

class ImageVectorCache {
    data class Key(
        @JvmField val theme: Resources.Theme,
        @JvmField val id: Int
    )

    data class ImageVectorEntry(
        @JvmField val imageVector: VectorImage,
        @JvmField val configFlags: Int
    )

    @JvmField
    val cache = HashMap<Key, WeakReference<ImageVectorEntry>>()
}
