package unnamed

/**
 * Binary search helpers over the populated prefix of sorted primitive arrays, plus shared empty arrays.
 */
object SortedArrays {

    @JvmField
    val EMPTY_INTS = IntArray(0)

    @JvmField
    val EMPTY_LONGS = LongArray(0)

    @JvmField
    val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

    /**
     * [Arrays.binarySearch] for a specific range of a [IntArray].
     *
     * @param array Array to be searched.
     * @param size The number of elements at the start of `array` to use; must be between 0 and `array.size`, inclusive.
     * @param value The value to be found when searching.
     *
     * @return Index of the search key if it is contained in array within the specified range (`0..size`),
     * otherwise `(-(insertion-point) - 1)`.
     */
    fun binarySearchInt(array: IntArray, size: Int, value: Int): Int {
        // Only indices 0 until size are searched; a size of 0 returns -1 at once.
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            // The unsigned shift keeps the midpoint correct even if lo + hi overflows Int.
            val mid = (lo + hi) ushr 1
            val midVal = array[mid]
            if (midVal < value) {
                lo = mid + 1
            } else if (midVal > value) {
                hi = mid - 1
            } else {
                // With duplicate values any matching index may be returned, not necessarily the
                // first.
                return mid
            }
        }
        // inv() equals -lo - 1; searching 5 in [1, 3, 7] ends with lo = 2 and returns -3.
        return lo.inv().toInt()
    }

    /**
     * [Arrays.binarySearch] for a specific range of a [LongArray].
     *
     * @param array Array to be searched.
     * @param size The number of elements at the start of `array` to use; must be between 0 and `array.size`, inclusive.
     * @param value The value to be found when searching.
     *
     * @return Index of the search key if it is contained in array within the specified range (`0..size`),
     * otherwise `(-(insertion-point) - 1)`.
     */
    fun binarySearchLong(array: LongArray, size: Int, value: Long): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            val mid = (lo + hi) ushr 1
            val midVal = array[mid]
            if (midVal < value) {
                lo = mid + 1
            } else if (midVal > value) {
                hi = mid - 1
            } else {
                return mid
            }
        }
        // Same encoding as the Int version: the insertion point is recovered with inv().
        return lo.inv().toInt()
    }

}
