package unnamed

import androidx.activity.OnBackPressedCallback
import de.talrato.profis.partner.pluginapi.dialog.AlertDialogFragment

/**
 * The back press of an [AlertDialogFragment]'s window: a cancelable dialog is cancelled, as a plain
 * dialog is on back; one that is not cancelable stays.
 */
class DialogCallback(
    private val alertDialog: AlertDialogFragment,
    private val alertDialogWindow: AlertDialogWindow,
) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        if (alertDialog.isCancelable) {
            alertDialogWindow.cancel()
        }
    }
}
