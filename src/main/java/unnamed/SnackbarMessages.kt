package unnamed

/**
 * A snackbar to show (what the snackbar service sends to the host), or null to hide the one shown
 * (SnackbarDispatcher's channel: RetryDelayCoroutine sends null ten seconds after each snackbar).
 */
typealias SnackbarMessage = SnackbarType2?

/** Shows an error or info snackbar through the app's snackbar service (see [Snackbars]). */
object SnackbarMessages {
    @JvmStatic
    fun showError(text: String) = Snackbars.showError(text)

    @JvmStatic
    fun showMessage(text: String) = Snackbars.showMessage(text)
}
