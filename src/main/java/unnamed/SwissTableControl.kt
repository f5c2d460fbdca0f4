package unnamed

import androidx.collection.MutableScatterMap
import androidx.collection.mutableScatterMapOf

/** The open-addressing ("Swiss") tables' shared parts, as androidx.collection's scatter maps have them. */
object SwissTableControl {
    /** The metadata of an empty table: one group of empty slots (0x80 each) ending in the sentinel (0xFF). */
    @JvmField
    val EMPTY_METADATA: LongArray = longArrayOf(-0x7F7F7F7F7F7F7F01L, -1L)

    /** A new empty hash map of this kind. */
    @JvmStatic
    fun <K, V> newHashMap(): MutableScatterMap<K, V> = mutableScatterMapOf()
}
