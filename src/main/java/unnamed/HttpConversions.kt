/*
 * Converts OkHttp responses into the NetworkResponse model and request definitions into OkHttp
 * requests, copying headers, bodies and timing both ways.
 */
package unnamed

import okhttp3.Headers
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import okio.ByteString

internal object HttpConversions {

    fun toResponseModel(response: Response): NetworkResponse = NetworkResponse(
        code = response.code,
        sentRequestAtMillis = response.sentRequestAtMillis,
        receivedResponseAtMillis = response.receivedResponseAtMillis,
        headers = NetworkHeaders.Builder().apply {
            // A header name that repeats is added once per value, keeping every occurrence.
            response.headers.forEach { (name, value) -> add(name, value) }
        }.build(),
        body = response.body?.source()?.let(::ResponseBodySource),
        providerResponse = response
    )

    suspend fun buildRequest(definition: RequestDefinition): Request {
        val builder = Request.Builder()
        builder.url(definition.url)
        val method = definition.method
        // A null bodyProvider gives a null body; OkHttp's method() rejects null for methods that
        // need a body, and a body for GET.
        val body = definition.bodyProvider?.resolveBody()?.toRequestBody()
        builder.method(method, body)
        builder.headers(definition.headers.toOkHttpHeaders())
        return builder.build()
    }

    private fun NetworkHeaders.toOkHttpHeaders(): Headers = headers
        .entries
        .fold(Headers.Builder()) { builder, entry ->
            entry.value.forEach { builder.addUnsafeNonAscii(entry.key, it) }
            builder
        }
        .build()

    suspend fun Provider4.resolveBody(): ByteString {
        val buffer = Buffer()
        writeBody(buffer)
        // The whole buffer is drained into one immutable ByteString.
        return buffer.readByteString(buffer.size)
    }
}
