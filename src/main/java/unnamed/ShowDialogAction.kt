/*
 * Shows the dialog on invoke and returns a DialogDismissCallback built from it.
 */
package unnamed

class ShowDialogAction(
    val dialog: ShowableDialog,
) : (EffectScope) -> DialogDismissCallback {
    override fun invoke(scope: EffectScope): DialogDismissCallback {
        dialog.show()
        return DialogDismissCallback(dialog)
    }
}
