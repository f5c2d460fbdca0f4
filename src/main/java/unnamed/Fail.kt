package unnamed

/** This throwable as a failed Result (the upload steps' `return it.fail()`). */
fun Throwable.fail(): Result<Nothing> = Result.failure(this)
