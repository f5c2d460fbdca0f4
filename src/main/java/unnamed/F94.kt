package unnamed

/** The text field's state under its lost name (ContentWrapperFactory takes it as [TextFieldState2]). */
typealias F94 = TextFieldState2
