package unnamed

import androidx.collection.MutableLongSet

object LongSetDefaults {
    private val emptyLongSet = MutableLongSet(0)

    /**
     * One shared zero-length array that callers can reuse instead of allocating.
     */
    @JvmField
    val EMPTY_LONG_ARRAY = LongArray(0)
}
