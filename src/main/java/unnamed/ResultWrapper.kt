package unnamed

/**
 * Turns an ExceptionHolder into a failed Result carrying its cause; anything else succeeds.
 */
object ResultWrapper {
    fun wrapResult(o: Any?): Result<Any?> =
        if (o is ExceptionHolder) {
            Result.failure(o.cause)
        } else {
            Result.success(o)
        }
}
