package unnamed

/**
 * Adds no state; the message goes straight to ValidationException.
 */
class MessageException(message: String) : ValidationException(message)
