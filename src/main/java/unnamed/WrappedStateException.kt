package unnamed

/**
 * [IllegalStateException] wrapping another exception.
 *
 * @param message a brief information of failure
 * @param cause original exception that was thrown.
 */
class WrappedStateException(
    message: String,
    cause: Throwable?,
) : IllegalStateException(message, cause)
