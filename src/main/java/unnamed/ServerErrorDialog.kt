package unnamed

import androidx.fragment.app.FragmentManager
import de.talrato.profis.partner.pluginapi.dialog.AlertDialogFragment

/** The server error alert (title as ErrorDialogHandler's server error), shown on a given fragment manager. */
object ServerErrorDialog {
    fun showErrorDialog(errorCode: Int, errorText: String, fragmentManager: FragmentManager) {
        AlertDialogFragment().apply {
            config = ErrorDialogModel(
                title = getStringRes(R.string.error_dialog_server_error_title),
                message = errorText,
                errorCode = errorCode,
            )
        }.show(fragmentManager, AlertDialogFragment::class.java.canonicalName)
    }
}
