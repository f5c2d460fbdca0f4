/*
 * Turns a failure into a message for the user and, in debug builds only, a log entry whose level
 * and text depend on the exception type. The Throwable extension picks one of four branches by
 * type. ErrorReporter wraps it for Java callers and logs a null error instead of showing anything.
 * No branch rethrows. Every branch shows its message before it logs.
 */
package unnamed

fun Throwable.reportError(source: String) {
    when (this) {
        is InternalErrorException -> {
            // A blank title falls back to the generic error string.
            CorePluginMessages.showText(title.ifBlank { R.string.general_error_message.getStringRes() })

            if (BuildConfig.DEBUG) {
                Logger2.logInfoThrowableSafe(
                    message = "[Events] $source failed due to unfulfilled business logic -- $message",
                    throwable = this
                )
            }
        }

        is FileIoException2 -> {
            CorePluginMessages.showText(R.string.general_error_message.getStringRes())

            if (BuildConfig.DEBUG) {
                Logger2.logWarningWithThrowable(
                    message = "[Events] $source failed due to invalid Request Schema -- $message",
                    throwable = this
                )
            }
        }

        is ApiException -> {
            // Unlike the internal-error branch, the title is shown as it is, with no fallback for
            // a blank one.
            CorePluginMessages.showText(title)

            // A recoverable API error is logged as a warning, any other one as info.
            if (isRecoverable) {
                if (BuildConfig.DEBUG) {
                    Logger2.logWarningWithThrowable(
                        message = "[Events] $message",
                        throwable = this
                    )
                }
            } else {
                if (BuildConfig.DEBUG) {
                    Logger2.logInfoThrowableSafe(
                        message = "[Events] $message",
                        throwable = this
                    )
                }
            }
        }

        else -> {
            CorePluginMessages.showText(R.string.general_error_message.getStringRes())

            if (BuildConfig.DEBUG) {
                Logger2.logInfoThrowableSafe(
                    message = "[Events] $source failed unexpectedly -- $message",
                    throwable = this
                )
            }
        }
    }
}

/**
 * Reports failures of the plugins: an error shows its message to the user, as [reportError] on the
 * throwable; a null error is only logged, handing on to Log2.
 */
object ErrorReporter {
    /**
     * The elvis branch runs only for a null error, because the extension returns Unit, which is
     * never null.
     */
    @JvmStatic
    fun reportError(message: String, error: Throwable?) =
        error?.reportError(message) ?: Log2.logErrorWithThrowable(message, error)

    /**
     * The prefix and message are joined with no separator; a null message appends the text "null".
     */
    @JvmStatic
    fun log(prefix: String, message: String?) = Log2.logInfo(prefix + message)
}
