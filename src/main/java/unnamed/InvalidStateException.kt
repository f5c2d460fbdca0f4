package unnamed

/**
 * A ValidationException subtype built from a message, alone or with a code argument.
 */
class InvalidStateException : ValidationException {
    constructor(message: String) : super(message = message)
    constructor(message: String, code: Int) : super(message, 0)
}
