/*
 * Error raised for a field index with no known field.
 */
package unnamed

@PublishedApi
internal class UnknownFieldIndexException(index: Int) : ArgumentErrorException("An unknown field for index $index")
