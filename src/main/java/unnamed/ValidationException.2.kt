package unnamed

/**
 * A plain Exception that carries only a message, with no cause attached.
 */
class ValidationException(
    message: String,
) : Exception(message)
