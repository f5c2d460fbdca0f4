/*
 * Runs one of three actions on a single untyped payload, chosen by an integer type. Type 0 opens a
 * mail app addressed to the payload, type 1 hands the payload to the craftsmen plugin's offer
 * actions, and any other type sets a boolean state to true. Sending mail needs a current activity.
 * When no app can take the mail intent, the user sees a snackbar or an error dialog instead.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.pluginapi.dialog.AlertDialogFragment
// The current activity, the snackbar and the error dialog's model under the names this action uses.
import unnamed.ActivityTracker as ActivityContextProvider
import unnamed.SnackbarPusher as SnackbarPublisher

/**
 * data must match type: a String for 0 and 1, and a MutableState2<Boolean> for any other value, or
 * the cast in invoke throws ClassCastException.
 */
class ActionCallback2(
    private val data: Any,
    private val type: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (type) {
            0 -> {
                sendMail(data as String)
            }
            1 -> {
                CraftsmenPlugin.Companion.dependencies().offerActions.callOfferProvider(data as String)
            }
            else -> {
                (data as MutableState2<Boolean>).value = true
            }
        }
    }

    private fun sendMail(mailAddress: String) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            setData(Uri.parse("mailto:"))
            putExtra(Intent.EXTRA_EMAIL, arrayOf(mailAddress))
        }
        // Without a current activity the method returns and the user sees nothing.
        val context = ActivityContextProvider.current() ?: return
        if (intent.resolveActivity(context.packageManager) == null) {
            Logger2.logMessage("No Activity found for sending emails, pushing snackbar. Intent: " + intent.action)
            SnackbarPublisher.push(StringProvider.getString(2131951655))
        } else {
            // Resolving the intent can succeed while starting it still fails, so this case shows
            // an error dialog. The dialog's message reuses the snackbar's string.
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Logger2.reportError("Contact, try to start " + intent.action + " with parameter " + mailAddress, e)
                val dialogContent = AlertDialogContent(
                    56,
                    StringProvider.getString(2131951656),
                    StringProvider.getString(2131951655),
                )
                AlertDialogFragment.Companion.show(dialogContent)
            }
        }
    }
}

/** The error dialog's model in the compiled call form ([mask] is the defaults mask): [title] over [message]. */
private fun AlertDialogContent(@Suppress("UNUSED_PARAMETER") mask: Int, title: String, message: String): ErrorDialogModel =
    ErrorDialogModel(title = title, message = message)
