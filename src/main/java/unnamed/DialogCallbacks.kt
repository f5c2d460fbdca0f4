package unnamed

/**
 * The action button of the debug menu's sample error dialog (DelayedDialogShower), by [kind]. It does nothing:
 * the dialog closes itself, and no sample kind carries an action of its own in the tree.
 */
class DialogCallbacks(@Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
