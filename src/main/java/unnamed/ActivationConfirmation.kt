package unnamed

import android.app.AlertDialog
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Asks the user before an activation link for another account logs out the signed-in user
 * (the splash screen waits for the answer).
 */
object ActivationConfirmation {
    /** True when the user agrees to log out; false when they decline, cancel, or no activity is on screen. */
    suspend fun awaitResult(): Boolean = withContext(Dispatchers.Main) {
        val activity = ActivityTracker.getCurrentActivity() ?: return@withContext false
        suspendCancellableCoroutine { continuation ->
            val answer = { result: Boolean -> if (continuation.isActive) continuation.resume(result) }
            val dialog = AlertDialog.Builder(activity)
                .setMessage(R.string.settings_logout_msg)
                .setPositiveButton(R.string.account_settings_logout) { _, _ -> answer(true) }
                .setNegativeButton(android.R.string.cancel) { _, _ -> answer(false) }
                .setOnCancelListener { answer(false) }
                .show()
            continuation.invokeOnCancellation { dialog.dismiss() }
        }
    }
}
