/*
 * Handles confirmation of the feedback dialog with the typed body. It runs the confirm callback,
 * tracks the click, and opens a mailto view intent addressed to the current account's contact
 * email with a localized subject. If no app can handle the intent, an error dialog is shown
 * instead.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import de.talrato.profis.partner.pluginapi.dialog.AlertDialogFragment

class FeedbackEmailAction(
    private val onConfirm: () -> Unit,
    private val context: Context
) : (String) -> Unit {
    override fun invoke(body: String) {
        onConfirm()

        AnalyticsTracker.trackEvent("pp_feedback_dialog_confirm_clicked", null)

        // This throws if the holder has no application yet, and the cast requires the application
        // to provide core services.
        val application = requireNotNull(ApplicationHolder.application)
        val recipient = (application as CoreServicesProvider)
            .coreServices().account.current().contact.email
        val subject = R.string.pp_feedback_dialog_mail_subject.getStringRes()

        // The address URI and the query are built separately and joined as strings, giving
        // mailto:address?subject=…&body=…, with the builder encoding the subject and body values.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            val uri = with(Uri.Builder()) {
                scheme("mailto")
                opaquePart(recipient)
            }
            val query = with(Uri.Builder()) {
                appendQueryParameter("subject", subject)
                appendQueryParameter("body", body)
            }
            data = Uri.parse("$uri$query")
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            AlertDialogFragment.show(
                ErrorDialogModel(
                    errorCode = 56,
                    title = R.string.pp_error_email_app_intent_title.getStringRes(),
                    message = R.string.pp_error_email_app_intent_message.getStringRes()
                )
            )
        }
    }
}
