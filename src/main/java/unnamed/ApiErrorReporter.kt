package unnamed

/**
 * Reports a failed API call to the user: the generic error dialog built from it, as the other ApiError handlers
 * show it (BlockerEventHandler, ExceptionReporter).
 */
internal object ApiErrorReporter {
    fun report(error: ApiError2) = showAlertFragment(buildErrorDialog(error))
}
