package unnamed

/** Int helpers in the static form the numpad input calls. */
object IntUtils {
    /** The value, or 0 for an empty (null) one: typing a digit into an empty field gives that digit. */
    @JvmStatic
    fun unbox(value: Int?): Int = value ?: 0
}
