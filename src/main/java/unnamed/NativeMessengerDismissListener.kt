package unnamed

import android.content.DialogInterface

/**
 * One empty handler serves every button, whatever index is passed.
 */
class NativeMessengerDismissListener : DialogInterface.OnClickListener {
    // Clicking only closes the dialog; nothing else happens.
    override fun onClick(t: DialogInterface, i: Int) {
    }
}
