package unnamed

/** The phase of a text field's label and placeholder animation. */
enum class InputPhase {
    /** The field has focus. */
    Focused,

    /** The field has no focus and no text. */
    UnfocusedEmpty,

    /** The field has no focus but holds text. */
    UnfocusedNotEmpty,
}
