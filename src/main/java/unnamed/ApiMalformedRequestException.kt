package unnamed

/**
 * An events API request the server rejected for its schema (status 422): ErrorResponseInterceptor2
 * throws it as FileIoException with the schema errors in its message (QuoteViewModel logs it as an
 * invalid request schema).
 */
typealias ApiMalformedRequestException = FileIoException
