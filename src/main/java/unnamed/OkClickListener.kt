package unnamed

import android.content.Context
import android.content.DialogInterface

/** The OK button of an information dialog: closes the dialog. */
class OkClickListener(val context: Context) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
