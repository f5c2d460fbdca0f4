/*
 * Inline value class whose companion zero() always returns 0L.
 */
package unnamed

@JvmInline
internal value class ZeroLong private constructor(private val packedValue: Long) {
    companion object {
        @JvmStatic
        fun zero(): Long = 0L
    }
}
