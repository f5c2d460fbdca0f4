/*
 * Appends alternate text inside an inline-content range tagged anchor, which is pushed, then
 * popped once the text is appended.
 */
package unnamed

/**
 * Appends a placeholder string with an inline content.
 */
fun AnnotatedText.Builder.appendInlineContent(
    alternateText: String,
) {
    require(alternateText.isNotEmpty()) { "alternateText can't be an empty string." }
    val range = AnnotatedText.Builder.MutableRange(
        "androidx.compose.foundation.text.inlineContent",
        text.length,
        tag = "anchor",
    )
    rangeStack.add(range)
    annotations.add(range)
    append(alternateText)
    check(rangeStack.isNotEmpty()) { "Nothing to pop." }
    // Closing pops the range just pushed: at text length 5 with three-character alternate text, it
    // spans 5 to 8.
    rangeStack.removeAt(rangeStack.size - 1).end = text.length
}
