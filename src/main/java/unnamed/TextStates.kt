package unnamed

/** Edits of a text field's state that the Java lambdas call statically (ClearStoreAction: the clear icon). */
internal object TextStates {
    /** Empties the field: one edit that replaces the whole text with "", so the cursor ends at 0. */
    @JvmStatic
    fun clear(state: TextFieldState4) {
        val builder = state.beginEdit()
        builder.replaceUpTo(builder.toString().length, "")
        state.applyChanges(builder)
    }
}
