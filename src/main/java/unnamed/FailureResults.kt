package unnamed

/** A throwable as a failed Kotlin Result, under the names the view models send it by. */
object FailureResults {
    /**
     * Wraps the throwable as a failed Kotlin Result (boxed for Java callers).
     */
    @JvmStatic
    fun asResult(throwable: Throwable): Result<Nothing> = Result.failure(throwable)

    @JvmStatic
    fun fromThrowable(throwable: Throwable): Result<Nothing> = asResult(throwable)

    @JvmStatic
    fun fromException(throwable: Throwable): Result<Nothing> = asResult(throwable)

    @JvmStatic
    fun failureOf(throwable: Throwable): Result<Nothing> = asResult(throwable)

    @JvmStatic
    fun of(throwable: Throwable): Result<Nothing> = asResult(throwable)

    @JvmStatic
    fun from(throwable: Throwable): Result<Nothing> = asResult(throwable)
}
