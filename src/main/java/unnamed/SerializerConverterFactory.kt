/*
 * Supplies Retrofit with request and response body converters backed by one kotlinx serialization
 * format. For each requested Java type, both methods look up a serializer in the format's
 * serializers module and pair it with the format. Request converters also receive the content type
 * for the bodies they build. Neither method returns null, so Retrofit never passes a type on to a
 * later factory.
 */
package unnamed

import java.lang.reflect.Type
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter as BodyConverter
import retrofit2.Retrofit as ApiClient
import unnamed.SerializationSupport as BodySerializer

/**
 * A [BodyConverter.Factory] that looks up body serializers in the module of the given format.
 */
internal class SerializerConverterFactory(
    private val contentType: MediaType,
    private val serializer: BodySerializer.SerializationFormat,
) : BodyConverter.Factory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: ApiClient,
    ): BodyConverter<*, RequestBody> {
        // The local name shadows the constructor property, so the format itself is passed as
        // this.serializer.
        val serializer = lookupSerializer(serializer.format.serializersModule, type)
        return KotlinxRequestBodyConverter(contentType, serializer, this.serializer)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: ApiClient,
    ): BodyConverter<ResponseBody, *> {
        val serializer = lookupSerializer(serializer.format.serializersModule, type)
        return ResponseConverter(serializer, this.serializer)
    }
}
