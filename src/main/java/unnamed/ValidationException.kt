/*
 * Serialization failure that signals validation errors and is built from a message.
 */
package unnamed

open class ValidationException : SerializationFailureException {
	constructor(message: String) : super(message)

	constructor(message: String, marker: Int) : super(message)
}
