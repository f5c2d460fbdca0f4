/*
 * Runtime exception that carries an optional message and an optional underlying cause.
 */
package unnamed

class WrappedException(message: String?, underlyingException: Throwable?) :
    RuntimeException(message, underlyingException)
