package unnamed

fun Float.isWholeNumber(): Boolean {
    // 3.0f % 1 is 0, so true; 2.5f leaves 0.5; NaN and infinity give false.
    return this % 1 == 0F
}

/** The file's functions as statics, the form some callers use. */
object FloatUtils {
    fun isWholeNumber(value: Float): Boolean = value.isWholeNumber()
}
