package unnamed

/** The server answered a request with a status outside 400 to 511 (toException's other statuses). */
class UnexpectedStatusException(message: String) : Exception(message)
