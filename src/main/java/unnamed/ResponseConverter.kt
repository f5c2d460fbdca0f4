package unnamed

import okhttp3.ResponseBody
// Retrofit's body converter (the sibling KotlinxRequestBodyConverter's type) and the format it reads with.
import retrofit2.Converter as ValueConverter
import unnamed.SerializationSupport.SerializationFormat

internal class ResponseConverter<T>(
    private val loader: DecodingStrategy<T>,
    private val serializer: SerializationFormat
) : ValueConverter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T {
        // Reads the entire body into memory; it cannot be read again.
        val jsonStr = value.string()
        return serializer.format.decode(loader, jsonStr)
    }
}
