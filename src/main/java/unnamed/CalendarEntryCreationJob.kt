/*
 * Turns a successful download into an intent through WebMessengerFragment.downloadFile and starts
 * an activity with it from the fragment. If no intent comes back, or if starting the activity
 * throws, the same error text is shown through CorePluginMessages.
 */
package unnamed

import de.talrato.profis.partner.plugin.mover.features.messenger.WebMessengerFragment

class CalendarEntryCreationJob(
    private val fragment: WebMessengerFragment,
    private val downloadResult: DownloadResult.Success
) {
    suspend fun run(scope: CoroutineScopeOwner) {
        val uri = downloadResult.uri
        val intent = WebMessengerFragment.downloadFile(fragment, uri)
        // This is a lambda, so the log text is built only when startActivity fails; it reads
        // intent?.action at that point.
        val pushEntrySnackbarDescription = { "[startCalendarEntryCreation] Starting activity for creating calendar event failed | pushing snackbar | Intent: ${intent?.action}" }

        when {
            intent != null -> {
                // runCatching catches any exception from startActivity. The exception is logged
                // together with its throwable, and the user then gets the same message as in the
                // null-intent branch.
                runCatching {
                    fragment.startActivity(intent)
                }.onFailure { exception ->
                    Log2.logInfoWithThrowable(pushEntrySnackbarDescription(), exception)
                    CorePluginMessages.showText("Der Kalendereintrag konnte nicht erstellt werden. Bitte versuchen Sie es erneut.")
                }
            }
            else -> {
                CorePluginMessages.showText("Der Kalendereintrag konnte nicht erstellt werden. Bitte versuchen Sie es erneut.")
            }
        }
    }
}
