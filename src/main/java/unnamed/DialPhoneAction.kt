/*
 * Opens the phone dialer, prefilled with a number, through an ACTION_DIAL intent with a tel: URI.
 * It works both as a no-argument action bound to one number and as a one-argument action that
 * dials whatever number it is handed. When no app can take the intent, a text message is shown. If
 * starting the activity still fails, an error dialog is shown instead.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import de.talrato.profis.partner.pluginapi.dialog.AlertDialogFragment

class DialPhoneAction(private val phoneNumber: String) : (() -> Unit), (String) -> Unit {
    /** The contact list's form: one action for every row, handed the row's number (ContactsContent). */
    constructor() : this("")

    /**
     * Ignores the stored number and dials the given one through a new instance.
     */
    override fun invoke(phoneNumber: String) = DialPhoneAction(phoneNumber).invoke()

    override fun invoke() {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumber")
        }

        // Without an activity the method returns and no message is shown.
        val activity = findNgActivity() ?: return

        val canHandleIntent = intent.resolveActivity(activity.packageManager) != null
        if (!canHandleIntent) {
            Log2.logInfo("No Activity found for calling, pushing snackbar. Intent: ${intent.action}")
            showText(R.string.connect_no_dial_app.getStringRes())
        } else {
            try {
                activity.startActivity(intent)
            } catch (exceptionDueToMissingPermission: ActivityNotFoundException) {
                Log2.logWarningWithThrowable("Contact, try to start ${intent.action} with parameter $phoneNumber", exceptionDueToMissingPermission)
                AlertDialogFragment.show(
                    ErrorDialogModel(
                        message = R.string.connect_no_dial_app.getStringRes(),
                        title = R.string.connect_no_dial_app_headline.getStringRes()
                    )
                )
            }
        }
    }
}
