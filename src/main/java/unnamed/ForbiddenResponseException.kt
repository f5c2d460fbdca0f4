package unnamed

/** A 403 answer: the response's message and (up to 1 MiB of) its body. An IOException, as OkHttp's interceptors need. */
class ForbiddenResponseException(message: String, errorBody: String) : HttpErrorException(message, errorBody)
