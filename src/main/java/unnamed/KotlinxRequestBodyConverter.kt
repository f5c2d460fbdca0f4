package unnamed

import retrofit2.Converter
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Converts [T] into an HTTP request body of [contentType] using [serializer].
 */
internal class KotlinxRequestBodyConverter<T>(
    private val contentType: MediaType,
    private val saver: Serializer<T>,
    private val serializer: SerializationSupport.SerializationFormat
) : Converter<T, RequestBody> {
    override fun convert(value: T): RequestBody {
        // The value is encoded as text, and OkHttp uses the charset of contentType, or UTF-8 when
        // none is set.
        val bytes = serializer.format.encodeToString(saver, value)
        return RequestBody.create(contentType, bytes)
    }
}
