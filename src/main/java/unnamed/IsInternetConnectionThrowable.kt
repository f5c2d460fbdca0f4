package unnamed

/** True for the failures of a missing or broken connection (the retryable network errors). */
val Throwable?.isInternetConnectionThrowable: Boolean get() = isRetryable()
