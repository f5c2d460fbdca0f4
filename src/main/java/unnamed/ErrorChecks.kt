package unnamed

/** The retryable-error check ([isRetryable]) in the static form its callers use. */
object ErrorChecks {
    @JvmStatic
    fun isRetryable(throwable: Throwable?): Boolean = throwable.isRetryable()
}

/** [ErrorChecks] under the name the favourites code calls it by. */
typealias ErrorFilter = ErrorChecks
