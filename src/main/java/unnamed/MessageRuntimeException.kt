/*
 * Unchecked exception built from a message alone, with no cause.
 */
package unnamed

class MessageRuntimeException(message: String) : RuntimeException(message)
