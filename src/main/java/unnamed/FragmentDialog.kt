/*
 * Routes back presses to the owning fragment. A cancelable fragment is dismissed, otherwise its
 * config's primary-click action runs. Window focus changes are passed straight through.
 */
package unnamed

import android.content.Context
import de.talrato.profis.partner.plugin.craftsmen.common.base.dialog.predefined.CraftsmenDialogFragment

/**
 * Dialog that hands back presses and window focus changes to its [CraftsmenDialogFragment].
 */
class FragmentDialog(
    val dialogFragment: CraftsmenDialogFragment,
    context: Context
) : DialogBase(context, R.style.Theme_ProfisPartner_Dialog_Alert) {

    @Deprecated("Deprecated in Java", ReplaceWith("if (isCancelable) this@CraftsmenDialogFragment.dismiss()"))
    override fun onBackPressed() {
        if (dialogFragment.isCancelable) {
            dialogFragment.dismiss()
        } else {
            // When the fragment is not cancelable and either config or onPrimaryClick is null, the
            // back press does nothing.
            dialogFragment.config?.onPrimaryClick?.invoke()
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        dialogFragment.onWindowFocusChanged(hasWindowFocus)
    }
}
