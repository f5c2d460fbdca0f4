package unnamed

/**
 * Binary search for [key] in the ascending [a]. Returns the index of [key],
 * or `-(insertion point + 1)` when it is missing.
 * */
fun binarySearch(a: IntArray, key: Int): Int {
    var low = 0
    var high = a.size - 1
    while (low <= high) {
        // ushr keeps the midpoint right even if low + high overflows.
        val mid = low + high ushr 1
        val midVal = a[mid]
        when {
            key > midVal -> low = mid + 1
            key < midVal -> high = mid - 1
            else -> return mid // Key found
        }

    }
    // For example, key 5 in [1, 3, 7] returns -3.
    return -(low + 1) // key not found.
}
