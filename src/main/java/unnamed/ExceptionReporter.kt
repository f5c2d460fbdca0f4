package unnamed

class ExceptionReporter:(DebugMenuButton) -> Unit{
    /**
     * Shows an error dialog built from an empty ApiError.
     */
    override fun invoke(it: DebugMenuButton) {
        showAlertFragment(ApiErrorHelper.buildErrorDialog(ApiError("", Exception())))
    }

}
