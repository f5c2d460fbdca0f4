package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray

/**
 * Non-blocking array which grows when the new index is above the current length.
 *
 * Writes from multiple threads at a time are not safe.
 */
internal class GrowableAtomicArray<T>(initialSize: Int) {
    @Volatile
    private var array = AtomicReferenceArray<T?>(initialSize)

    val length: Int get() = array.length()

    operator fun get(i: Int): T? {
        // Local copy keeps the length check and the access on the same array even if set swaps it.
        val array = array
        return if (i < array.length()) array[i] else null
    }

    operator fun set(i: Int, value: T?) {
        val array = array
        val len = array.length()
        if (i < len) {
            array[i] = value
        } else {
            // Grows to at least double: length 4 with i = 5 gives 8; with i = 20 gives 21.
            val newLength = (i + 1).coerceAtLeast(len * 2)
            val newArray = AtomicReferenceArray<T?>(newLength)
            repeat(len) {
                newArray[it] = array[it]
            }
            newArray[i] = value
            // Swapped in only after the old entries and the new value are copied.
            this.array = newArray
        }
    }

}
