package unnamed

/**
 * The second constructor keeps the underlying cause for stack traces.
 */
class UploadException: Exception {

    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)

    /** A user-facing message with the debug detail of what failed (RetryUploadAction). */
    constructor(message: String, detail: String) : super(message) {
        this.detail = detail
    }

    var detail: String? = null
        private set
}
