/*
 * Dialog button listener that dismisses the dialog whichever button was pressed.
 */
package unnamed

import android.content.DialogInterface

class DismissDialogClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, i: Int) {
        dialog.dismiss()
    }
}
