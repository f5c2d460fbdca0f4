/*
 * An exception whose message is a required non-null string.
 */
package unnamed

class PlainMessageException(override val message: String) : Exception()
