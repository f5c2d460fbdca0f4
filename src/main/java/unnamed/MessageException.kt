/*
 * An IllegalStateException whose message override holds a required, non-null string.
 */
package unnamed

class MessageException(override val message: String) : IllegalStateException()
