@file:Suppress("EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import java.io.IOException

class ApiValidationException(errorCode: ErrorArrayBody? = null)
    : IOException("422: Unsuccessful api call with response: $errorCode") {

    /** The 422 answer's error body, passed as [errorCode] (SingleFileUploadUseCase names it so) or positionally. */
    val response: ErrorArrayBody? = errorCode

    /**
     * Errors without a source are dropped. If a source repeats, toMap keeps the last one.
     */
    val errors = (response?.errors ?: emptyList()).mapNotNull {
        it.source?.let { source ->
            source to UnprocessableEntityError(it.title ?: "", it.detail ?: "")
        }
    }.toMap()

    fun hasErrors(): Boolean {
        // Checks the raw response list, so it can be true while errors is empty.
        return !response?.errors.isNullOrEmpty()
    }
}
