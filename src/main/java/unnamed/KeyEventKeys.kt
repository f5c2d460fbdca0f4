package unnamed

/** The key event readers under the name matchesKeyCode uses. */
typealias KeyEventKeys = KeyEventUtils3
