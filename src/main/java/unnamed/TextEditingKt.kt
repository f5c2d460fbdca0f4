package unnamed

/** The text-editing helpers of TextEditing.kt as the callers name them, through the file's name. */
object TextEditingKt {
    @JvmStatic fun createCursorState(lineHeight: Int): MutableIntValue = unnamed.createCursorState(lineHeight)
}
