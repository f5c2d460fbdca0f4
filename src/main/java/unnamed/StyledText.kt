package unnamed

/**
 * The value of a text field ([TextFieldState4.textFieldValue]): its text with the selection, the input method's
 * composing range and a highlighted range, as the state's edit buffer holds them.
 */
data class StyledText(
    val text: CharSequence,
    val selection: TextRange,
    val composition: TextRange? = null,
    val highlight: Pair<TextHighlightType, TextRange>? = null,
) {
    /** [selection] in its packed form (start in the high 32 bits), as TextRange's companion reads it. */
    val packedRange: Long get() = selection.packedValue
}
