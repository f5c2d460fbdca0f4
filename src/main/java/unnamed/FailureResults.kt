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

/** The throwable as a failed Kotlin Result. */
fun failureResult(throwable: Throwable): Result<Nothing> = Result.failure(throwable)

/** FailureResults under the name the appointment view models use, with failureResult as a member. */
object Failures {
    @JvmStatic
    fun failureResult(throwable: Throwable): Result<Nothing> = Result.failure(throwable)
}
