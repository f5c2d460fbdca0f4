/*
 * An argument error that also carries the list of fields found missing.
 */
package unnamed

class MissingFieldsException(
    val missingFields: ArrayList<*>,
    message: String?,
    cause: MissingFieldsException?
) : ArgumentErrorException(message, cause)
