package unnamed

import kotlin.jvm.JvmField

object EmptyArrays2 {
    @JvmField
    val EMPTY_OBJECTS: Array<Any?> = arrayOfNulls(0)

    @JvmField
    val EMPTY_INTS: IntArray = IntArray(0)

    /**
     * Binary search for `k` within the range `[0, size)` of the array `a`, which must be
     * sorted in that range.
     *
     * @param a the array to perform the binary search in.
     * @param size length of the range.
     * @param k the key to find.
     * @return `>=0`: index to the corresponding index in `a`
     * `<0`: same meaning as in {@link java.util.Arrays#binarySearch(int[], int)}
     */
    @JvmStatic
    fun binarySearchInts(a: IntArray, size: Int, k: Int): Int {
        var low = 0
        // With size 0, high is -1, the loop is skipped, and -1 is returned.
        var high = size - 1
        while (low <= high) {
            // ushr keeps the midpoint correct even when low + high overflows Int.
            val mid = (low + high).ushr(1)
            val midVal = a[mid]
            if (midVal < k) {
                low = mid + 1
            } else if (midVal > k) {
                high = mid - 1
            } else {
                return mid
            }
        }
        // Not found returns -(insertion point) - 1. For example, low = 2 gives -3.
        return low.inv()
    }
}
