package unnamed

import okhttp3.ResponseBody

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
