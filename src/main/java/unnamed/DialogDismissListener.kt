package unnamed

/**
 * This [Disposable] dismisses the [dialog] and disposes [dialog.dialogLayout] as well
 * **/
class DialogDismissListener(val dialog: ComposeDialog) : Disposable {
    override fun dispose() {
        dialog.dismiss() // make sure that after dispose dialog is not visible anymore (clean up view layer)
        // The layout is disposed only after the dialog stops showing.
        dialog.dialogLayout.dispose()
    }
}
