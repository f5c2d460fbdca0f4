/*
 * Adapts a SubmitItemAction to a dialog button listener.
 */
package unnamed

import android.content.DialogInterface

class DialogClickListener(
    private val action: SubmitItemAction
) : DialogInterface.OnClickListener {
    /**
     * Every button runs the action.
     */
    override fun onClick(dialog: DialogInterface, which: Int) = action()
}
