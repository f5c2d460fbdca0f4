package unnamed

/** The profile label's state ProfileLabelComposable shows (its own name for that file's flattened InputConfig). */
data class ProfileLabelState(val label: String)
