/*
 * Builds a string by appending into a growable char array. On recycle, that array goes to the
 * shared charPool only if the pool's total size stays under the configured limit.
 */
package unnamed

import java.util.Arrays

class PooledStringBuilder {
    var chars = CharArray(0)
    var length = 0

    /**
     * Grows to the larger of the needed count and twice the current length. Because the test uses
     * <=, an exact fit still grows: with length 3 and 2 more chars, count is 5 and the new size is
     * max(5, 6) = 6.
     */
    fun ensureCapacity(length: Int, lengthToAdd: Int) {
        val count = length + lengthToAdd
        if (this.chars.size <= count) {
            this.chars = Arrays.copyOf(this.chars, count.coerceAtLeast(length * 2))
        }
    }

    fun recycle() {
        val pool = SharedDefaults.charPool
        val chars = this.chars
        synchronized(pool) {
            val size = pool.pooledSize
            // An array that would push the pooled total to the limit or beyond is not added.
            if (chars.size + size < UploadPoolConfig.poolSize) {
                pool.pooledSize = size + chars.size
                pool.pool.addLast(chars)
            }
        }
    }

    fun append(value: String) {
        val length = value.length
        // Empty input returns before any capacity check, so it never grows the array.
        if (length == 0) return

        ensureCapacity(this.length, length)
        value.toCharArray(this.chars, this.length, 0, value.length)
        this.length += length
    }

    fun appendLong(value: Long) {
        append(value.toString())
    }

    override fun toString(): String {
        return String(this.chars, 0, this.length)
    }
}
