package unnamed

import java.io.IOException

/**
 * The schema errors of a lessons API response (status 422, ErrorResponseInterceptor) in one message.
 * An IOException, as the events twin (FileIoException), so I/O catch blocks also catch it.
 */
class SchemaValidationException(message: String) : IOException(message)
