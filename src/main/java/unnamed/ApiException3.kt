package unnamed

import java.io.IOException

/**
 * A business validation error of the lessons API (status 420, ErrorResponseInterceptor): its title and
 * code. An IOException, as the events twin InternalErrorException, so I/O catch blocks also catch it.
 */
class ApiException3(
    val title: String,
    val code: String,
) : IOException("Message: $title (internal code: $code)") {
    /** The message a screen shows for the error (ProfileFetchTask): the error's title. */
    val errorMessage: String get() = title
}
