package unnamed

/**
 * Compose's IntSize under its lost name: the width and height packed into one Long [a]
 * (width in the high 32 bits, height in the low 32 bits).
 */
@JvmInline
value class HA1(val a: Long) {
    companion object {
        /** Whether two packed sizes are the same size. */
        @JvmStatic
        fun equals0(a: Long, b: Long): Boolean = a == b
    }
}
