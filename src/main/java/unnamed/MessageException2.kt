package unnamed

/**
 * Adds no state; the message goes straight to ValidationException.
 */
class MessageException2(message: String) : ValidationException(message)
