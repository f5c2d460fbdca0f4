package unnamed

/** The server answered a request with status 500. */
class ServerException(message: String) : Exception(message)
