/*
 * Shows a MessageOfDay in a dialog on the current activity, with its message converted from HTML,
 * and suspends until the OK button resumes the caller. Cancelling the caller dismisses the dialog
 * instead.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

/** The name the splash path's PendingNotificationChecker calls confirmDialog by. */
object ConfirmDialogCoroutine {
    suspend fun displayInitialMessage(item: MessageOfDay, persist: Boolean) = confirmDialog(item, persist)
}

suspend fun confirmDialog(
    item: MessageOfDay,
    persist: Boolean,
) = suspendCancellableCoroutine<Unit> { cont ->
    val application = requireNotNull(ApplicationHolder.getApplication())
    (application as CoreHomeServicesProvider).homeServices().dialogTracker.onDialogShown()

    // Initialize dialog
    val activity = requireNotNull(ActivityTracker.getCurrentActivity())

    val dialog = r72(activity).apply {
        // not cancelable
        a.k = false
        g(item.title)
        // message
        a.f = item.message?.let { StringResources.fromHtml(it) }
        e(android.R.string.ok, ThrottledClickListener { dialog ->
            dialog?.dismiss()
            cont.resume(Unit) { }
            if (persist) {
                val storage = (requireNotNull(ApplicationHolder.application) as CoreServicesProvider)
                    .coreServices().messageOfDayStorage
                // With persist set, OK stores true in the message-of-day preferences under a key
                // built from the item's id and hashCode; resume runs first, so the caller
                // continues even when no preferences exist.
                val key = "MOD_${item.id}_${item.hashCode()}"
                storage.preferences()?.edit()?.putBoolean(key, true)?.apply()
            }
        })
    }.b()

    // When the coroutine that launched this dialog is cancelled, dismiss the dialog
    cont.invokeOnCancellation { dialog.dismiss() }
}
