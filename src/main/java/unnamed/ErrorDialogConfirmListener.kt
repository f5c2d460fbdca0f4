package unnamed

/**
 * The generic error dialog's confirm callback (ErrorDialogAction): the confirm button already
 * closes the dialog (AlertDialogFragment.onConfirmClick), so there is nothing more to do.
 */
class ErrorDialogConfirmListener : () -> Unit {
    override fun invoke() {}
}
