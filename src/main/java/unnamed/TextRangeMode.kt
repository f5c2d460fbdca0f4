package unnamed

/** Where a text field's cursor is placed when its text is set: before the first character or after the last. */
enum class TextRangeMode {
    START,
    END,
}
