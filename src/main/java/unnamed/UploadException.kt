package unnamed

/**
 * The second constructor keeps the underlying cause for stack traces.
 */
class UploadException: Exception {

    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
}
