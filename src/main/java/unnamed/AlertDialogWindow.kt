package unnamed

import android.content.Context
import de.talrato.profis.partner.pluginapi.dialog.AlertDialogFragment

class AlertDialogWindow(
    private val fragment: AlertDialogFragment,
    context: Context,
) : DialogBase(context, R.style.AppTheme_Dialog_Alert_Horizon) {

    /**
     * Only forwards the change to the fragment. The base class handler is not called here.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        fragment.onWindowFocusChanged(hasFocus)
    }
}
