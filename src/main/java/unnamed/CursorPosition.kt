package unnamed

/** Where a text field puts the cursor when it first shows its text (textFieldValueFor's mode): [TextRangeMode]. */
typealias CursorPosition = TextRangeMode
