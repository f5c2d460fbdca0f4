package unnamed

/** The retryable-error check ([isRetryable]) in the static form its callers use. */
object ErrorChecks {
    @JvmStatic
    fun isRetryable(throwable: Throwable?): Boolean = throwable.isRetryable()

    /** Expected errors not worth logging: retryable, API, network and credential errors (as shouldReport). */
    @JvmStatic
    fun isIgnored(throwable: Throwable): Boolean =
        throwable.isRetryable() || throwable is ApiException || throwable is NetworkException ||
            throwable is InvalidCredentialsException
}

/** [ErrorChecks] under the name the favourites code calls it by. */
typealias ErrorFilter = ErrorChecks
