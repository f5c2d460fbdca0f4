/*
 * A dialog window using DialogBase and the AppTheme_Dialog_Alert_Horizon style. It exposes its
 * back-press dispatcher as flow and passes window focus changes to its AlertDialogFragment.
 */
package unnamed

import android.content.Context
import androidx.activity.OnBackPressedDispatcher
import de.talrato.profis.partner.pluginapi.dialog.AlertDialogFragment

class AlertDialogWindow(
    private val fragment: AlertDialogFragment,
    context: Context,
) : DialogBase(context, R.style.AppTheme_Dialog_Alert_Horizon) {

    /** The dialog's back presses, which AlertDialogFragment hands to its DialogCallback. */
    val flow: OnBackPressedDispatcher
        get() = onBackPressedDispatcher

    /**
     * Only the fragment hears the focus change, because no superclass handler is called.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        fragment.onWindowFocusChanged(hasFocus)
    }
}
