/*
 * Runtime exception that carries a message and an optional underlying cause.
 */
package unnamed

class WrappedRuntimeException2(message: String?, cause: Exception?) :
    RuntimeException(message, cause)
