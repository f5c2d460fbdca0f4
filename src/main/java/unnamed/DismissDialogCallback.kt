/*
 * Dismisses the given dialog each time it is invoked and ignores the passed cause.
 */
package unnamed

class DismissDialogCallback(val dialog: androidx.appcompat.app.AlertDialog) : ((Throwable?) -> Unit) {

    override fun invoke(cause: Throwable?) = dialog.dismiss()
}
