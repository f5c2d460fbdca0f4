/*
 * Checks each OkHttp response after it returns. A 422 body is read as a list of schema errors and
 * thrown as one FileIoException message. A 420 body is read as an ErrorBody and thrown as an
 * InternalErrorException. Any other response is returned unchanged. Both error paths decode
 * through decodeBody, so a body that can't be parsed is thrown as a WrappedIOException instead.
 */
package unnamed

import kotlinx.serialization.KSerializer
import okhttp3.Interceptor
import okhttp3.Response

internal class ErrorResponseInterceptor2 : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        val code = response.code
        // The body is peeked, up to CHARACTERS_TO_PEEK bytes, so the string stays readable after
        // close and a passed-through response is left untouched. A longer body is cut off at that
        // limit.
        val body = response.peekBody(CHARACTERS_TO_PEEK.toLong()).string()
        // The 422 response is closed before throwing, because no caller ever receives it to close.
        if (code == HTTP_CODE_UNAVAILABLE_TO_PROCESS) response.close()
        when (code) {
            HTTP_CODE_UNAVAILABLE_TO_PROCESS ->
                decodeBody(body, SchemaErrorResponse.serializer())
                    .let { schemaError ->
                        val stringBuilder = StringBuilder()
                        stringBuilder.append("Schema Errors occurred")

                        schemaError.errors
                            .forEach { error ->
                                val message = error.message
                                val source = error.source

                                // An error with neither message nor source adds nothing. For
                                // example, errors {x, y} and {null, z} give "Schema Errors
                                // occurred {x from source y} {error from source z}".
                                when {
                                    message != null && source != null ->
                                        stringBuilder.append(" {$message from source $source}")
                                    message == null && source != null ->
                                        stringBuilder.append(" {error from source $source}")
                                    message != null && source == null ->
                                        stringBuilder.append(" {$message}")
                                }
                            }
                        throw FileIoException(stringBuilder.toString())
                    }
            HTTP_CODE_INTERNAL_ERROR -> {
                response.close()
                decodeBody(body, ErrorBody.serializer())
                    .let {
                        // A missing title or code becomes an empty string.
                        throw InternalErrorException(it.title ?: "", it.code ?: "")
                    }
            }
        }
        return response
    }

    /*
    * An error body that can't be parsed is logged and rethrown wrapped in a WrappedIOException.
    * */
    private fun <T> decodeBody(bodyToDecode: String, serializer: KSerializer<T>): T {
        val decodedBody: T = try {
            JsonProvider.json.value.decodeFromString(serializer, bodyToDecode)
        } catch (e: Exception) {
            val message = "Unable to parse error response. Full body: $bodyToDecode"
            if (EventsLogging.isEnabled) {
                AppLog.warning("[Events] $message", e)
            }
            throw WrappedIOException(e)
        }
        return decodedBody
    }


    companion object {
        private const val CHARACTERS_TO_PEEK = 100000
        private const val HTTP_CODE_UNAVAILABLE_TO_PROCESS = 422
        private const val HTTP_CODE_INTERNAL_ERROR = 420
    }
}
