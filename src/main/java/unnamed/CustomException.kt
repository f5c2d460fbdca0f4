/*
 * Exception type that carries only a message, passed straight to Exception.
 */
package unnamed

class CustomException(s: String) : Exception(s)
