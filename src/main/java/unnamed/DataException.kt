/*
 * Unchecked exception that carries only a message and no cause.
 */
package unnamed

class DataException(message: String) : RuntimeException(message)
