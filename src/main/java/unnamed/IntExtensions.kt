package unnamed

/** Int helpers in the static form the quote price mapping calls. */
object IntExtensions {
    /** The value, or 0 when it is null (a missing quantity counts as none). */
    @JvmStatic
    fun orZero(value: Int?): Int = value ?: 0
}
