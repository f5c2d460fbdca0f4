package unnamed

/** Packed IntSize helpers (width in the high, height in the low 32 bits), as Compose's IntSize compares them. */
object IntSizeValues {
    @JvmStatic
    fun areEqual(a: Long, b: Long): Boolean = a == b
}
