package unnamed

import java.io.IOException

/**
 * errorMsg also becomes the IOException message; both fields default when omitted.
 */
data class UnsuccessfulException(
    val errorBody: ErrorBody? = null,
    val errorMsg: String = "Unsuccessful api call"
) : IOException(errorMsg) {
    /** The upload use case names the error body errorCode (only the named call picks this). */
    constructor(errorCode: ErrorBody?) : this(errorBody = errorCode)

    /** The error body under the name the video view model reads. */
    val response: ErrorBody? get() = errorBody

    fun hasResponse(): Boolean = errorBody != null
}
