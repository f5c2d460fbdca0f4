package unnamed

/** Unboxes a nullable Int, null giving 0. */
object NullableUnboxer {
    @JvmStatic
    fun unboxInt(value: Int?): Int = value ?: 0
}
