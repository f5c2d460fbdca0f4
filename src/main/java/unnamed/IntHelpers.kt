package unnamed

/** Int helpers in the static form the compiled Java callers use. */
object IntHelpers {
    /** The boxed count, or 0 when there is none. */
    @JvmStatic
    fun toInt(value: Int?): Int = value ?: 0
}
