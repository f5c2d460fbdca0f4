package unnamed

import java.io.IOException

/**
 * errorMsg also becomes the IOException message; both fields default when omitted.
 */
data class UnsuccessfulException(
    val errorBody: ErrorBody? = null,
    val errorMsg: String = "Unsuccessful api call"
) : IOException(errorMsg)
