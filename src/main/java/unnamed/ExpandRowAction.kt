package unnamed

/**
 * The reject sheet's row click, by kind. Kind 0 is a tap on the collapsed reason row of
 * [ExpandableImageRow]: it opens the row's text input (the row then grows to 240 and cross-fades
 * to the input).
 */
class ExpandRowAction(private val state: RejectFormState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> state.isInputEnabled.value = true
        }
    }
}
