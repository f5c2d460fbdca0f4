/*
 * Exception that carries only a message and no cause.
 */
package unnamed

class ConfigException2(message: String) : Exception(message)
