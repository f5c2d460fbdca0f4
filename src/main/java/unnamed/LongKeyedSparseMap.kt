/*
 * Keeps parallel arrays of ascending long keys and their values; indexOfKey binary-searches the
 * keys, and put returns a new map with the pair slotted into key order, leaving this one
 * unchanged.
 */
package unnamed

class LongKeyedSparseMap(
    val size: Int,
    val keys: LongArray,
    val values: Array<Any?>
) {

    /**
     * Returns the key's index, or -(insertion point + 1) when absent: for keys [2, 4, 6] and key
     * 5, low ends at 2 and -3 comes back.
     */
    fun indexOfKey(key: Long): Int {
        val array = keys
        var low = 0
        var high = size - 1
        if (high == -1) return -1
        // A single key is checked directly: a smaller key gives -1 and a larger one -2, matching
        // -(insertion point + 1).
        if (high == low) return if (array[low] == key) low else if (array[low] > key) -1 else -2
        while (low <= high) {
            val mid = (low + high) ushr 1
            val midVal = array[mid]
            val cmp = midVal - key
            if (cmp < 0L)
                low = mid + 1
            else if (cmp > 0L)
                high = mid - 1
            else
                return mid // key found
        }
        val index = low
        return -(index + 1) // key not found
    }

    fun put(key: Long, value: Any?): LongKeyedSparseMap {
        var keysUpdated = false

        // Only non-null values count toward the new size, so null slots are dropped from the copy.
        val newSize = values.filterNotNull().size + 1
        val newValues = arrayOfNulls<Any>(newSize)
        val newKeys = LongArray(newSize)

        var newPosition = 0
        // Either only one or zero elements present
        if (newSize > 1) {
            var currentPosition = 0
            while (newPosition < newSize && currentPosition < size) {
                val currentKey = keys[currentPosition]
                val currentVal = values[currentPosition]
                when {
                    currentKey <= key -> {
                        if (currentVal != null) {
                            newKeys[newPosition] = currentKey
                            newValues[newPosition++] = currentVal
                        }
                    }

                    else -> {
                        keysUpdated = true
                        newKeys[newPosition] = key
                        newValues[newPosition++] = value
                        // The break skips currentPosition++, so the larger key is the first one
                        // copied below; keys [1, 3, 5] with put(4) give [1, 3, 4, 5].
                        break
                    }
                }

                currentPosition++
            }

            if (!keysUpdated) {
                newKeys[newSize - 1] = key
                newValues[newSize - 1] = value
            } else {
                while (newPosition < newSize) {
                    val key = keys[currentPosition]
                    val value = values[currentPosition]
                    if (value != null) {
                        newKeys[newPosition] = key
                        newValues[newPosition++] = value
                    }
                    currentPosition++
                }
            }
        } else {
            newKeys[0] = key
            newValues[0] = value
        }

        return LongKeyedSparseMap(newSize, newKeys, newValues)
    }
}
