package unnamed

/** The text field state that a clear icon empties (ClearStoreAction takes the store IconContent holds). */
typealias ClearableStore = TextFieldState7
