package unnamed

/** The state of a text field whose characters are counted: TextFieldState2. */
typealias CharCountState = TextFieldState2
