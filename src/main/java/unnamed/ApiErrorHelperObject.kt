package unnamed

/**
 * The generic error dialog under the object name the debug menu's error actions call it by
 * (ExceptionReporter, ReportErrorAction): the same dialog as the top-level buildErrorDialog in
 * ApiErrorHelper.kt, built here so these callers do not depend on the rest of that file.
 */
internal object ApiErrorHelper {
    fun buildErrorDialog(apiError: ApiError2): ErrorDialogModel =
        ErrorDialogModel(
            title = ResourceText.getString(R.string.core_common_error_generic_title),
            message = ResourceText.getString(R.string.core_common_error_generic_message),
            confirmButtonText = if (apiError.reloadCallback != null) ResourceText.getString(R.string.core_common_error_generic_reload_button) else null,
            dismissButtonText = if (apiError.reloadCallback != null || apiError.cancelCallback != null) ResourceText.getString(R.string.core_common_cancel_button) else null,
            reloadCallback = ReloadAction(apiError = apiError),
            cancelCallback = CancelAction(apiError = apiError)
        )
}
