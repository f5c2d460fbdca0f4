/*
 * An open IllegalArgumentException built from a message, optionally with a cause.
 */
package unnamed

open class ArgumentErrorException : IllegalArgumentException {
    constructor(message: String) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
