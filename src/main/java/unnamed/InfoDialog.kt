/*
 * A DialogBase dialog with a fixed theme that sends back presses and window focus changes straight
 * to the InfoDialogFragment that owns it.
 */
package unnamed

import android.content.Context
import de.talrato.profis.partner.plugin.craftsmen.common.base.dialog.info.InfoDialogFragment

// 2132017683 is the dialog's theme resource
internal class InfoDialog(val fragment: InfoDialogFragment, context: Context) :
    DialogBase(context, 2132017683) {

    override fun onBackPressed() {
        fragment.onBackPressed()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        fragment.onWindowFocusChanged(hasFocus)
    }

}
