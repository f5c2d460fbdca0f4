/*
 * Effect body that shows the dialog on entry and returns a DialogDismissListener for the same
 * dialog.
 */
package unnamed

internal class ShowDialogLambda(private val dialog: ComposeDialog) : (DisposableEffectScope) -> DialogDismissListener {
    override fun invoke(scope: DisposableEffectScope): DialogDismissListener {
        this.dialog.show()
        return DialogDismissListener(dialog)
    }
}
