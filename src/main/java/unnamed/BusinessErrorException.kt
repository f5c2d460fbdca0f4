package unnamed

/** The business error (HTTP 420) of an api call, with the error body that the backend sent. */
typealias BusinessErrorException = UnsuccessfulException

/** An error body could be read from the business error response. */
val UnsuccessfulException.isError: Boolean get() = errorBody != null
