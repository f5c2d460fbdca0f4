package unnamed

/** An error's numeric code. */
data class ErrorCode(val code: Int)
