package unnamed

import androidx.collection.ArrayMap
import androidx.collection.SimpleArrayMap

/**
 * androidx.collection's ArrayMap under the name that the transition code (running transitions per
 * scene root, an animator set) and PreferenceCache's instance cache use.
 */
open class AnimatorSet2<K, V> : ArrayMap<K, V> {
    constructor() : super()

    /** A copy of [map]'s entries. */
    constructor(map: SimpleArrayMap<K, V>?) : super(map)
}
