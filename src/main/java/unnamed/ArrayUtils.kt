package unnamed

import java.util.Arrays

internal object ArrayUtils {
    fun checkElementNotNull(index: Int, element: Any?) {
        if (element == null) throw NullPointerException("at index $index")
    }

    /**
     * Throws NullPointerException naming the position of the first null argument.
     */
    fun checkAllNotNull(vararg elements: Any?) = elements.forEachIndexed(::checkElementNotNull)

    @Suppress("UNCHECKED_CAST")
    fun <T> resizeArray(size: Int, array: Array<out T?>): Array<out T?> {
        var internal = array
        internal = Arrays.copyOf(
            if (internal.size != 0) Arrays.copyOf((internal as Array<T?>), 0)
            else internal, size
        )
        return internal
    }

    /**
     * For each 3-bit group keeps the low bit, sets the middle bit if either upper bit is set
     * and sets the high bit only if both upper bits are set.
     */
    @PublishedApi
    @JvmStatic
    internal fun spreadBits(x: Int): Int {
        // Bit 31 passes through the first mask unchanged. For example, group 0b100 becomes 0b010
        // and 0b110 stays 0b110.
        return (x and 0xc9249249.toInt()) or
            (((x and 0x24924924) shr 1) or (x and 0x12492492)) or
            (((x and 0x12492492) shl 1) and (x and 0x24924924))
    }
}
