/*
 * Inline wrapper over a MutableScatterMap with Any values, shown as MutableScatterMultiMap.
 */
package unnamed

import androidx.collection.MutableScatterMap

@JvmInline
value class ScatterMultiMapWrapper<K: Any, V: Any>(val map: MutableScatterMap<K, Any>) {
    override fun toString(): String = "MutableScatterMultiMap(map=$map)"
}
