package unnamed

/** The result of a step that can fail: its [Success.value], or the [Failure.error] that stopped it. */
sealed class Outcome<out T> {
    data class Success<out T>(val value: T) : Outcome<T>()

    data class Failure(val error: Throwable) : Outcome<Nothing>()
}
