package unnamed

/**
 * Both the message and the cause may be null.
 */
class WrappedRuntimeException(message: String?, cause: Exception?) :
    RuntimeException(message, cause)
