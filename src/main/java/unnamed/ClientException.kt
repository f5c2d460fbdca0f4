package unnamed

/** The server answered a request with a 4xx status (toException's client errors). */
class ClientException(message: String) : Exception(message)
