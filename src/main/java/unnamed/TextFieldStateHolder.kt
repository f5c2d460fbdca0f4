package unnamed

/**
 * The text field's state under the name the field's text-layout callback (TextLayoutCallback3)
 * takes it by: the state whose maxLines decides whether the cursor is scrolled into view.
 */
typealias TextFieldStateHolder = TextFieldState
