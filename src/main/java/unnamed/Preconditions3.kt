/*
 * Static checks that throw IllegalArgumentException, IllegalStateException or
 * IndexOutOfBoundsException when a condition fails, plus string emptiness tests and a lookup in a
 * sparse key-value array.
 */
package unnamed

object Preconditions3 {
    @JvmField
    val SENTINEL: Any = Any()

    @JvmStatic
    fun checkArgument(message: String?, argument: Boolean) {
        // A null message becomes the text "null" through toString.
        if (argument == false) {
            throw IllegalArgumentException(message.toString())
        }
    }

    @JvmStatic
    fun checkArgument(argument: Boolean) {
        if (argument == false) {
            throw IllegalArgumentException()
        }
    }

    @JvmStatic
    fun checkIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException()
        }
    }

    @JvmStatic
    fun checkState(message: String?, state: Boolean) {
        if (state == false) {
            throw IllegalStateException(message.toString())
        }
    }

    @JvmStatic
    fun checkState(state: Boolean) {
        if (state == false) {
            throw IllegalStateException()
        }
    }

    /**
     * A null reference raises IllegalStateException here, not NullPointerException.
     */
    @JvmStatic
    fun checkNotNull(reference: Any?) {
        if (reference == null) {
            throw IllegalStateException()
        }
    }

    @JvmStatic
    fun checkNotNull(reference: Any?, message: String?) {
        if (reference == null) {
            throw IllegalStateException(message)
        }
    }

    /** Whether [value] holds at least one character (null counts as empty). */
    @JvmStatic
    fun isNotEmpty(value: CharSequence?): Boolean = !value.isNullOrEmpty()

    /** [isNotEmpty] under the name BuildInfoScreen calls it by. */
    @JvmStatic
    fun hasContent(value: CharSequence?): Boolean = isNotEmpty(value)

    @JvmStatic
    fun findValue(array: SparseObjectArray<*>, key: Int): Any? {
        // Binary search over the first size keys; values is read at the result only when it is
        // non-negative.
        val index = SortedArrays.binarySearchInt(array.keys, array.size, key)
        val result = if (index >= 0) {
            val toCheck = array.values[index]
            // A slot holding SENTINEL, compared by identity, is reported as null, the same as a
            // missing key.
            if (toCheck !== SENTINEL) {
                return toCheck
            }
            null
        } else {
            null
        }
        return result
    }
}
