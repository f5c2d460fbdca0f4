/*
 * Shows a delete confirmation dialog for a file upload, replacing any dialog the fragment already
 * shows. Confirming runs SubmitItemAction for that item.
 */
package unnamed

import androidx.appcompat.app.AlertDialog
import de.talrato.profis.nativemessenger.NativeMessengerFragment

class ItemDialogHandler(
    private val fragment: NativeMessengerFragment
) : Function1<FileUpload, Unit> {
    override fun invoke(item: FileUpload) {
        // Without an attached context no dialog can be built, so the call does nothing.
        val context = fragment.context ?: return
        val dialog = fragment.alertDialog
        dialog?.dismiss()
        val onConfirm = SubmitItemAction(fragment, item)
        val onCancel = CancelClickListener()
        val message = context.getString(R.string.native_messenger_delete_dialog)
        val positiveText = context.getString(R.string.btn_label_delete)
        val negativeText = context.getString(R.string.btn_label_cancel)
        val builder = AlertDialog.Builder(context)
        builder.setTitle("")
        builder.setMessage(message)
        builder.setPositiveButton(positiveText, DialogClickListener(onConfirm))
        val negativeListener = NativeMessengerDismissListener()
        builder.setNegativeButton(negativeText, negativeListener)
        // Stores the shown dialog on the fragment so that the next call can dismiss it first.
        fragment.alertDialog = builder.show()
    }
}
