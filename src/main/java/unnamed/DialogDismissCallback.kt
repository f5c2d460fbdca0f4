/*
 * Resettable2 whose reset dismisses the dialog first and then calls its listener's onDismissed.
 */
package unnamed

class DialogDismissCallback(
    val dialog: AppDialog
) : Resettable2 {

    override fun reset() {
        with(dialog) {
            dismiss()
            listener.onDismissed()
        }
    }

}
