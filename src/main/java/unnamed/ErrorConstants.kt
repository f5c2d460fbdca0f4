/*
 * Shared error-code constant: DEFAULT_ERROR wraps the fixed code 1008.
 */
package unnamed

object ErrorConstants {

    val DEFAULT_ERROR = ErrorCode(1008)

}
