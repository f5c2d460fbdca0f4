package unnamed

/**
 * The error dialog's cancel button (buildErrorDialog): runs the failed call's own cancel callback,
 * if it has one.
 */
internal class CancelAction(private val apiError: ApiError2) : () -> Unit {
    override fun invoke() {
        apiError.cancelCallback?.invoke()
    }
}
