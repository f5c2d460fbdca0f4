/*
 * Turns HTTP 422 and 420 responses into thrown exceptions after decoding their JSON bodies, and
 * passes every other status on unchanged. intercept peeks at the body before it branches, so the
 * text is still available once the response is closed. Both parse methods declare a Response
 * return but always end by throwing. A decode failure is logged when logging is on and rethrown as
 * WrappedIOException. Otherwise an ApiException3 or a SchemaValidationException carries the
 * decoded details.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

private const val LOG_MAX_LENGTH: Long = 100000L

class ErrorResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // peekBody copies at most LOG_MAX_LENGTH bytes without consuming the real body, so a
        // longer body reaches the decoder cut short.
        val errorResponseText = response.peekBody(LOG_MAX_LENGTH).string()

        return when (response.code) {
            // use closes the response even though the parser throws, so it is released before the
            // exception leaves the chain.
            422 -> response.use { parseSchemaError(errorResponseText) }

            420 -> response.use { parseBusinessValidationError(errorResponseText) }

            else -> response
        }
    }

    private fun parseBusinessValidationError(errorResponseText: String): Response {
        val validationError = try {
            errorResponseJson.decodeFromString(
                BusinessValidationError.serializer(),
                errorResponseText,
            )
        } catch (serializationFailure: Exception) {
            val errorMessage = "Unable to parse error response. Full body: $errorResponseText"
            if (LogSettings.isEnabled) {
                LogWriter.warn("[Lessons] $errorMessage", serializationFailure)
            }
            throw WrappedIOException(serializationFailure)
        }
        // A missing code or title becomes an empty string in the exception.
        val errorCode = validationError.code ?: ""
        val errorTitle = validationError.title ?: ""

        throw ApiException3(errorTitle, errorCode)
    }

    private fun parseSchemaError(errorResponseText: String): Response {
        val validationError = try {
            errorResponseJson.decodeFromString(
                SchemaValidationExceptionRemote.serializer(),
                errorResponseText,
            )
        } catch (serializationFailure: Exception) {
            val errorMessage = "Unable to parse error response. Full body: $errorResponseText"
            if (LogSettings.isEnabled) {
                LogWriter.warn("[Lessons] $errorMessage", serializationFailure)
            }
            throw WrappedIOException(serializationFailure)
        }
        // For example, errors [{title A, source x}, {title null, source y}, {both null}] give
        // "Schema Errors occurred {A from source x} {error from source y}"; an entry with neither
        // field adds nothing.
        var errorMessage = "Schema Errors occurred"
        validationError.errors.forEach {
            val title = it.title
            val source = it.source
            if (title != null || source != null) {
                errorMessage += when {
                    source == null -> " {$title}"
                    title == null -> " {error from source $source}"
                    else -> " {$title from source $source}"
                }
            }
        }
        throw SchemaValidationException(errorMessage)
    }
}
