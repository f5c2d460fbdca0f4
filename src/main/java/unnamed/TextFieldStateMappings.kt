package unnamed

/** Where a text field's label sits: focused, or unfocused with and without text. */
enum class TextFieldStateMappings { Focused, UnfocusedEmpty, UnfocusedNotEmpty }
