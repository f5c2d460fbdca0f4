package unnamed

/**
 * Handles the blocker view model's error events: each one shows the generic error dialog built from
 * it, as the other ApiError handlers do.
 */
internal object BlockerEventHandler {
    fun handle(apiError: ApiError2) = showAlertFragment(buildErrorDialog(apiError))
}
