package unnamed

/**
 * The confirm action of the debug menu's error dialog: the dialog closes itself on the click
 * (AlertDialogFragment.onConfirmClick), so nothing more is done.
 */
object ErrorDismissAction : () -> Unit {
    override fun invoke() = Unit
}
