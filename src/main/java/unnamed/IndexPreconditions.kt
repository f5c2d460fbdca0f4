/*
 * Throws IndexOutOfBoundsException unless 0 <= index < size, naming both values; index 3 with size
 * 3 throws.
 */
package unnamed

object IndexPreconditions {
    @JvmField
    val lock: Any = Any()

    @JvmStatic
    fun checkIndex(index: Int, size: Int) {
        if (index in 0 until size) {
            return
        }
        val msg = "index ($index) is out of bound of [0, $size)"
        throw IndexOutOfBoundsException(msg)
    }
}
