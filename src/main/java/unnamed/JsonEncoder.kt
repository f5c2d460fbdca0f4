package unnamed

import kotlinx.serialization.KSerializer

object JsonEncoder {

    fun <T> serializeToWriter(
        json: JsonCodec,
        writer: PooledStringBuilder,
        serializer: KSerializer<T>,
        value: T
    ) {
        // The library's streaming encoder (internal to it) writes the value; the text goes to the writer.
        writer.append(json.libraryJson.encodeToString(serializer, value))
    }
}
