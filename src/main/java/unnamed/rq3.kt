package unnamed

/**
 * Both the message and the cause may be null.
 */
class rq3(message: String?, cause: Exception?) :
    RuntimeException(message, cause)
