package unnamed

/** The text field state under its lost name (FlagStateSetter's focus callback takes it as its second argument). */
typealias I34 = TextFieldState3
