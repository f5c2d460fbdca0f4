package unnamed

/** Key packing for the text field's key handling. */
object LayoutUtils2 {
    /** An Android key code packed as a [KeyCode]'s code (the key code in the upper 32 bits). */
    fun toPackedLong(nativeKeyCode: Int): Long = keyCodeOf(nativeKeyCode).code
}
