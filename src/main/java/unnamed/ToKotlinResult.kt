package unnamed

/** A successful result holding this value. */
fun <T> T.toKotlinResult(): Result<T> = Result.success(this)

/** A failed result holding this exception. */
fun Throwable.toKotlinResult(): Result<Nothing> = Result.failure(this)
