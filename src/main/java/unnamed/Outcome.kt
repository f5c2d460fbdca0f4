package unnamed

/** The result of a step that can fail: its [Success.value], or the [Failure.error] that stopped it. */
sealed class Outcome<out T> {
    data class Success<out T>(val value: T) : Outcome<T>()

    data class Failure(val error: Throwable) : Outcome<Nothing>()

    /** Runs [action] with the error of a failure (a success is left alone); returns this outcome. */
    inline fun onFailure(action: (Throwable) -> Unit): Outcome<T> {
        if (this is Failure) action(error)
        return this
    }

    /** [onSuccess] of the value, or [onFailure] of the error. */
    inline fun <R> fold(onSuccess: (T) -> R, onFailure: (Throwable) -> R): R = when (this) {
        is Success -> onSuccess(value)
        is Failure -> onFailure(error)
    }
}
