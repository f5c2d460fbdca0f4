package unnamed

/**
 * Unchecked exception that always carries a message and a cause.
 */
internal class WrapperException(message: String, cause: Throwable) :
    RuntimeException(message, cause)
