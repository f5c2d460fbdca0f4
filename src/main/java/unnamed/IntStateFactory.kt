package unnamed

/** The functions of TextEditing.kt as statics of the file, the way the code calls them. */
object IntStateFactory {
    @JvmStatic
    fun createCursorState(initial: Int) = unnamed.createCursorState(initial)

    @JvmStatic
    fun createIntState(initial: Int) = unnamed.createCursorState(initial)

    /** Internal: Compose's EditingBuffer (TextBuffer) is internal to the library. */
    @JvmStatic
    internal fun commitText(buffer: TextBuffer, text: String, newCursorPosition: Int) =
        replaceSelection(buffer, text, newCursorPosition)
}
