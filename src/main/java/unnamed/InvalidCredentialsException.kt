package unnamed

import java.io.IOException

/**
 * Default arguments let it be thrown with no arguments; it is an IOException.
 */
class InvalidCredentialsException(
    message: String = "username or password incorrect",
    errorBody: String = "",
) : IOException(message) {
    /** The form AuthInterceptor throws: the Int is ignored, the error body stays empty. */
    constructor(message: String, ignored: Int) : this(message)
}
