package unnamed

/** The search field's state: the text field state the search fields use (SearchField, FocusableSearchTextField). */
typealias SearchFieldState = TextFieldState
