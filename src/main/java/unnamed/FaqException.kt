/*
 * An Exception subclass that carries only a message and no cause.
 */
package unnamed

class FaqException(message: String) : Exception(message)
