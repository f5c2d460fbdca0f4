/*
 * A DataSourceBase subtype that carries only a message string.
 */
package unnamed

class MessageError(val message: String) : DataSource.DataSourceBase()
