package unnamed

/** The server answered a request with a status from 501 to 511 (toException). */
class ServiceUnavailableException(message: String) : Exception(message)
