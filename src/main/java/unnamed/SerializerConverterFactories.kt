/*
 * Builds a converter factory for the given content type that serializes with this JsonCodec.
 */
package unnamed

import okhttp3.MediaType

internal fun JsonCodec.create(contentType: MediaType): SerializerConverterFactory {
    return SerializerConverterFactory(contentType, SerializationSupport.SerializationFormat(this))
}
