package unnamed

import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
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

/** A dialog's back presses (the dispatcher its back callbacks are added to). */
val ComponentDialog.flow: OnBackPressedDispatcher
    get() = onBackPressedDispatcher
