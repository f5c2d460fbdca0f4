package unnamed

/** A text field's focus callback when the caller gives none: focus changes are ignored. */
class DefaultFocusChangeHandler : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) = Unit
}
