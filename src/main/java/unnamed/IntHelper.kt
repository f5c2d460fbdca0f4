package unnamed

/** Int helpers in the static form IntDelegate calls. */
object IntHelper {
    /** The value itself, unchanged. */
    @JvmStatic
    fun wrap(value: Int): Int = value
}
