package unnamed

/** A failed api call with the error body that the backend sent (a 420 response). */
typealias ApiErrorException = UnsuccessfulException

val UnsuccessfulException.error: ErrorBody? get() = errorBody

/** The backend's message for the user (ResolveValueAction shows it); null when the body carries none. */
val UnsuccessfulException.messageText: String? get() = errorBody?.message

val UnsuccessfulException.body: ErrorBody? get() = errorBody

val UnsuccessfulException.details: ErrorBody? get() = errorBody

val UnsuccessfulException.apiError: ErrorBody? get() = errorBody

fun UnsuccessfulException.hasErrorBody(): Boolean = errorBody != null

fun UnsuccessfulException.hasBody(): Boolean = errorBody != null

fun UnsuccessfulException.hasErrors(): Boolean = errorBody != null
