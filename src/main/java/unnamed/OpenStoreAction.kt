/*
 * Opens the store rating page, trying a fallback URL and then an error dialog. invoke calls
 * onConfirm and tracks an event, then launches a VIEW intent for the primary URL. An
 * ActivityNotFoundException moves on to the fallback URL, and a second one shows an error dialog.
 * Other exceptions propagate out of invoke.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import de.talrato.profis.partner.pluginapi.dialog.AlertDialogFragment

class OpenStoreAction(
    private val onConfirm: () -> Unit,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // This runs before any launch attempt, so the caller is notified even when neither URL can
        // be opened.
        onConfirm()

        try {
            Analytics.track(
                "pp_rating_dialog_store_confirm_clicked",
                null
            )

            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse(getStringRes(R.string.rating_prompt_store_url)))
            // NO_HISTORY keeps the opened activity off the back stack once the user leaves it.
            // NEW_DOCUMENT together with MULTIPLE_TASK starts it in a task of its own.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            )
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            try {
                val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(getStringRes(R.string.rating_prompt_store_url_fallback)))
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                )
                context.startActivity(intent)
            } catch (
                @Suppress("UNUSED_VARIABLE")
                e: ActivityNotFoundException,
            ) {
                AlertDialogFragment.AlertDialogLauncher.show(
                    ErrorDialogModel(
                        requestCode = 56,
                        title = getStringRes(R.string.rating_prompt_nobrowser_title),
                        message = getStringRes(R.string.rating_prompt_nobrowser_msg)
                    )
                )
            }
        }
    }
}
