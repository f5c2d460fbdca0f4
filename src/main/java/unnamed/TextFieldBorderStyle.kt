package unnamed

/**
 * A text field's outline: its shape and the border for each state (focused, error, unfocused,
 * disabled), in the order the factory passes them.
 */
class TextFieldBorderStyle(
    val shape: FieldShape,
    val focusedBorder: BorderLine,
    val errorBorder: BorderLine,
    val defaultBorder: BorderLine,
    val disabledBorder: BorderLine,
)
